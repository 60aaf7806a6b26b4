/*
 * Turns a click on a subject row into a callback on the adapter's listener, passing it the subject
 * found at the row position that was captured when this listener was built.
 */
package app.doubts.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final SubjectAdapter owner;
    public final int position;

    /**
     * The position is fixed when the listener is built and indexes owner.subjects at click time,
     * so a list that has since shrunk below it makes get throw.
     */
    public ItemClickListener(SubjectAdapter subjectAdapter, int i) {
        this.owner = subjectAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SubjectAdapter this$0 = this.owner;
        int i = this.position;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.listener.onSubjectSelected(this$0.subjects.get(i));
    }
}
