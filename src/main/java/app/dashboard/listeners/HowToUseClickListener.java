/*
 * Opens the how-to-use screen through the dashboard's action id, so the navigation graph's action
 * decides the target and any options.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HowToUseClickListener implements View.OnClickListener {
    /**
     * Fragment used to find the navigation controller; it must sit inside a NavHostFragment when
     * the click arrives.
     */
    public final DashboardFragment fragment;

    public HowToUseClickListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment dashboardFragment = this.fragment;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        Intrinsics.checkNotNullParameter(dashboardFragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(dashboardFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        // Navigating by an action id only works when the current destination defines that action.
        navController.navigate(R.id.action_dashboardFragment_to_howToUseFragment, null, null);
    }
}
