/*
 * Navigates the fragment to the call-us dialog destination, with no arguments or options, when the
 * footer call-us button that BatchDetailsObserver wires it to is clicked.
 */
package app.batches.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.batches.fragments.BatchesFragment;

public final class CallUsFooterClickListener implements View.OnClickListener {

    public final BatchesFragment fragment;

    public CallUsFooterClickListener(BatchesFragment batchesFragment) {
        this.fragment = batchesFragment;
    }

    @Override
    public final void onClick(View it) {
        // Lookup fails with IllegalStateException unless the fragment sits within a
        // NavHostFragment's graph.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        navController.navigate(R.id.callUsDialogFragment, null, null);
    }
}
