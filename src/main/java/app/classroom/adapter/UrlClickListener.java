/*
 * Click handler that forwards a captured URL string to the assignment adapter's listener as a file
 * click labelled "Question".
 */
package app.classroom.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;


public final class UrlClickListener implements View.OnClickListener {
    public final AssignmentAdapter owner;
    public final String url;

    public UrlClickListener(AssignmentAdapter owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        AssignmentAdapter assignmentAdapter = this.owner;
        String str = this.url;
        Intrinsics.checkNotNullParameter(assignmentAdapter, "this$0");
        // The URL must be non-null at click time; otherwise this check throws before the listener
        // is reached.
        Intrinsics.checkNotNullParameter(str, "$it");
        assignmentAdapter.getListener().onFileClick(str, "Question");
    }
}
