/*
 * Click handler on the batches dashboard. It opens the call-us dialog destination through the
 * fragment's navigation controller, with no arguments and no navigation options.
 */
package app.batches.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.batches.fragments.BatchesDashBoardFragment;

public final class CallUsClickListener implements View.OnClickListener {
    public final BatchesDashBoardFragment fragment;

    public CallUsClickListener(BatchesDashBoardFragment batchesDashBoardFragment) {
        this.fragment = batchesDashBoardFragment;
    }

    @Override
    public final void onClick(View view) {
        BatchesDashBoardFragment batchesDashBoardFragment = this.fragment;
        int i = BatchesDashBoardFragment.INITIAL_INDEX;
        // findNavController throws IllegalStateException unless the fragment sits inside a
        // NavHostFragment, so this works only once the dashboard is hosted in the navigation
        // graph.
        NavHostFragment.findNavController(batchesDashBoardFragment).navigate(R.id.callUsDialogFragment, null, null);
    }
}
