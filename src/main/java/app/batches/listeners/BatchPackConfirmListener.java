/*
 * Confirm-button handler for a batches dialog. If the fragment has packs loaded, it enrolls the
 * fragment's user in the first pack through the details view model, and in every case it then
 * closes the dialog.
 */
package app.batches.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.ui.batches.fragments.BatchesFragment;
import com.app.rendalix.ui.batches.models.PackResponseItem;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class BatchPackConfirmListener implements View.OnClickListener {
    public final BatchesFragment fragment;
    public final Dialog dialog;

    public BatchPackConfirmListener(BatchesFragment batchesFragment, Dialog dialog2) {
        this.fragment = batchesFragment;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        BatchesFragment batchesFragment = this.fragment;
        Dialog dialog2 = this.dialog;
        int i = BatchesFragment.DEFAULT_INDEX;
        // With an empty pack list no enrollment request is made, but the dialog below is still
        // dismissed.
        if (!batchesFragment.packs.isEmpty()) {
            PackResponseItem packResponseItem = batchesFragment.packs.get(0);
            // The request data is a single-entry map from "batch_pack" to the first pack's id.
            batchesFragment.getDetailsViewModel().enrollUser(batchesFragment.userId, MapsKt.hashMapOf(new Pair("batch_pack", packResponseItem.getId())));
        }
        dialog2.dismiss();
    }
}
