/*
 * Click handler that sends a captured file string to the assignment adapter's listener, labelled
 * "Question".
 */
package app.classroom.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;


public final class QuestionClickListener implements View.OnClickListener {
    public final AssignmentAdapter owner;
    public final String text;

    public QuestionClickListener(AssignmentAdapter owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        AssignmentAdapter assignmentAdapter = this.owner;
        String str = this.text;
        Intrinsics.checkNotNullParameter(assignmentAdapter, "this$0");
        // The string is fixed at construction and must be non-null; a null value throws on click
        // instead of being skipped, unlike the item-based file handler.
        Intrinsics.checkNotNullParameter(str, "$it");
        assignmentAdapter.getListener().onFileClick(str, "Question");
    }
}
