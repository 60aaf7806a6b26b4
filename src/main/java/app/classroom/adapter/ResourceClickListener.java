/*
 * Click handler that reads the assignment item at a captured position and passes its id and title
 * to the listener's action callback.
 */
package app.classroom.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;


public final class ResourceClickListener implements View.OnClickListener {
    public final AssignmentAdapter owner;
    public final int position;

    public ResourceClickListener(AssignmentAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AssignmentAdapter assignmentAdapter = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(assignmentAdapter, "this$0");
        // The list is read once for each field, so both reads must find the same item at that
        // position for the id and the title to match.
        assignmentAdapter.getListener().onActionClick(assignmentAdapter.getItems().get(position).getId(), assignmentAdapter.getItems().get(position).getTitle());
    }
}
