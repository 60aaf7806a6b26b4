/*
 * Navigates to the call-us dialog destination when the header call-us button is clicked, passing
 * no bundle and no NavOptions to the fragment's NavController.
 */
package app.batches.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.batches.fragments.BatchesFragment;

public final class CallUsHeaderClickListener implements View.OnClickListener {

    public final BatchesFragment fragment;

    public CallUsHeaderClickListener(BatchesFragment batchesFragment) {
        this.fragment = batchesFragment;
    }

    @Override
    public final void onClick(View it) {
        // The NavController is resolved on each click from the fragment's host, so it must still
        // be attached to a navigation graph.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        navController.navigate(R.id.callUsDialogFragment, null, null);
    }
}
