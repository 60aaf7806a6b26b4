/*
 * Click handler that sends an assignment item's attached file to the adapter's listener, labelled
 * "Question". The item and the adapter are captured when the handler is built, and the file is
 * read from the item at click time.
 */
package app.classroom.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.app.rendalix.ui.classroom.models.assignment.AssignmentResponseItems;


public final class AssignmentFileClickListener implements View.OnClickListener {
    public final AssignmentResponseItems data;
    public final AssignmentAdapter owner;

    public AssignmentFileClickListener(AssignmentResponseItems data, AssignmentAdapter owner) {
        this.data = data;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AssignmentResponseItems assignmentResponseItems = this.data;
        AssignmentAdapter assignmentAdapter = this.owner;
        // If the handler was built with a null item or a null adapter, these checks throw on
        // click.
        Intrinsics.checkNotNullParameter(assignmentResponseItems, "$data");
        Intrinsics.checkNotNullParameter(assignmentAdapter, "this$0");
        String file = assignmentResponseItems.getFile();
        // An item with no file produces no callback, so the tap is ignored rather than passing
        // null on.
        if (file != null) {
            assignmentAdapter.getListener().onFileClick(file, "Question");
        }
    }
}
