/*
 * Opens the call-us dialog destination through the fragment's NavController, with no arguments or
 * navigation options; BatchDetailsObserver attaches it to the call-us button inside the call-us
 * layout.
 */
package app.batches.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.batches.fragments.BatchesFragment;

public final class CallUsClickListener3 implements View.OnClickListener {

    public final BatchesFragment fragment;

    public CallUsClickListener3(BatchesFragment batchesFragment) {
        this.fragment = batchesFragment;
    }

    @Override
    public final void onClick(View it) {
        // findNavController throws IllegalStateException if the fragment is not hosted inside a
        // navigation graph.
        NavController navController = NavHostFragment.findNavController(this.fragment);
        navController.navigate(R.id.callUsDialogFragment, null, null);
    }
}
