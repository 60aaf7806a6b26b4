/*
 * Click handler on the dashboard that opens the call-us dialog destination through the Navigation
 * component. It uses the nav controller of the fragment given at construction.
 */
package app.batches.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.batches.fragments.BatchesDashBoardFragment;


public final class CallUsClickListener2 implements View.OnClickListener {
    public final BatchesDashBoardFragment dashboardFragment;

    public CallUsClickListener2(BatchesDashBoardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        BatchesDashBoardFragment fragment = dashboardFragment;
        int i = BatchesDashBoardFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
        // Looked up on every click rather than cached, so it follows whatever navigation host the
        // fragment is in at that moment.
        NavController navController = NavHostFragment.findNavController(fragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        // No arguments and no NavOptions are passed, so the destination opens with its defaults
        // and no custom navigation options.
        navController.navigate(R.id.callUsDialogFragment, null, null);
    }
}
