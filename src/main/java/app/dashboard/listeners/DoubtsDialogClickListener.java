/*
 * Opens the get-doubts dialog from the dashboard when the attached view is tapped, using the
 * fragment's NavController.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtsDialogClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DoubtsDialogClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment this$0 = this.fragment;
        int i2 = DashboardFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this$0, "$this$findNavController");
        // Walks up from the fragment to its navigation host; throws IllegalStateException when the
        // fragment is not inside one.
        NavController findNavController = NavHostFragment.findNavController(this$0);
        Intrinsics.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
        // UiHelpers.navigateWithEmptyBundle receives the controller, the dashboard-to-dialog
        // action id and a null final argument.
        UiHelpers.navigateWithEmptyBundle(findNavController, R.id.action_dashboardFragment_to_getDoubtsDialogFragment, null);
    }
}
