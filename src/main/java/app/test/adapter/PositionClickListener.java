/*
 * Click handler that reports its fixed row position to the listener of the owning QuestionAdapter.
 */
package app.test.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {
    public final QuestionAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        QuestionAdapter owner = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // The position is the value given at construction, so it does not follow the row if items
        // move after binding.
        owner.listener.onPositionClick(position);
    }

    public PositionClickListener(QuestionAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
