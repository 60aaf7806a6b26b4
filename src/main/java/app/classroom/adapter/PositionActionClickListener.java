/*
 * Click handler that reports a fixed row position to the assignment adapter's listener as an item
 * click.
 */
package app.classroom.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;


public final class PositionActionClickListener implements View.OnClickListener {
    public final AssignmentAdapter owner;
    public final int position;

    public PositionActionClickListener(AssignmentAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AssignmentAdapter assignmentAdapter = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(assignmentAdapter, "this$0");
        // Only the raw position is passed, not an item or an id, so the receiver has to resolve it
        // against the adapter's current list.
        assignmentAdapter.getListener().onItemClick(position);
    }
}
