/*
 * Sends the user from the dashboard to the earn credits destination by its id, with no arguments
 * and no navigation options.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class EarnCredit2ClickListener implements View.OnClickListener {
    /**
     * Fragment used to find the navigation controller; it must be hosted in a NavHostFragment when
     * the click arrives.
     */
    public final DashboardFragment fragment;

    public EarnCredit2ClickListener(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment dashboardFragment = this.fragment;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        Intrinsics.checkNotNullParameter(dashboardFragment, "$this$findNavController");
        // findNavController walks up from the fragment to its NavHostFragment and throws if none
        // is found.
        NavController navController = NavHostFragment.findNavController(dashboardFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        navController.navigate(R.id.earnCredit2Fragment, null, null);
    }
}
