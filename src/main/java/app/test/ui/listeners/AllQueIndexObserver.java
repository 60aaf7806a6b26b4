/*
 * Observes an Integer and makes it the selected position of the dialog fragment's question
 * adapter, then redraws every row.
 */
package app.test.ui.listeners;

import androidx.lifecycle.Observer;

import app.test.adapter.QuestionAdapter;

import com.app.rendalix.ui.test.fragments.AllQueDialogFragment;

public final class AllQueIndexObserver implements Observer<Object> {
    public final AllQueDialogFragment dialogFragment;

    public AllQueIndexObserver(AllQueDialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onChanged(Object o) {
        AllQueDialogFragment fragment = this.dialogFragment;
        // Any value that is not an Integer throws ClassCastException here.
        Integer index = (Integer) o;
        QuestionAdapter questionAdapter = fragment.getAdapter();
        // Before the adapter exists the index is dropped, not queued.
        if (questionAdapter != null) {
            questionAdapter.selectedPosition = index;
            // A full refresh redraws both the old and the new selected rows.
            questionAdapter.notifyDataSetChanged();
        }
    }
}
