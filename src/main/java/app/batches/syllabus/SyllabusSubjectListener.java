/*
 * Click handler for one subject row in the syllabus list. It reports the row's subject to the
 * adapter's listener, stores it as the adapter's selected subject, then rebinds every row so the
 * new selection is drawn.
 */
package app.batches.syllabus;

import android.view.View;

import com.app.rendalix.ui.remoteConfig.models.batches.BatchSubjectSyllabusItem;

public final class SyllabusSubjectListener implements View.OnClickListener {
    public final SubjectAdapter adapter;
    public final BatchSubjectSyllabusItem item;

    public SyllabusSubjectListener(SubjectAdapter subjectAdapter, BatchSubjectSyllabusItem batchSubjectSyllabusItem) {
        this.adapter = subjectAdapter;
        this.item = batchSubjectSyllabusItem;
    }

    @Override
    public final void onClick(View view) {
        SubjectAdapter subjectAdapter = this.adapter;
        BatchSubjectSyllabusItem batchSubjectSyllabusItem = this.item;
        // The listener runs before the selection is stored, so onSubjectSelected still sees the
        // previously selected subject on the adapter.
        subjectAdapter.getListener().onSubjectSelected(batchSubjectSyllabusItem.getSubject());
        subjectAdapter.setSelectedSubject(batchSubjectSyllabusItem.getSubject());
        // tell the adapter's observers that the data changed
        subjectAdapter.notifyDataSetChanged();
    }
}
