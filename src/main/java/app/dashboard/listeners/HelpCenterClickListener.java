/*
 * Opens the help center destination from the dashboard by its id, with no arguments.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HelpCenterClickListener implements View.OnClickListener {
    /**
     * Fragment used to find the navigation controller; it must sit inside a NavHostFragment when
     * the click arrives.
     */
    public final DashboardFragment fragment;

    public HelpCenterClickListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment dashboardFragment = this.fragment;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        Intrinsics.checkNotNullParameter(dashboardFragment, "$this$findNavController");
        // findNavController throws if the fragment has no NavHostFragment ancestor.
        NavController navController = NavHostFragment.findNavController(dashboardFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        navController.navigate(R.id.helpCenterFragment, null, null);
    }
}
