/*
 * Shows the login streak bottom sheet once per dashboard view model, when a successful streak load
 * reports visited equal to 1. The view model's loaded flag guards the sheet: it is checked, set
 * before navigating, and afterwards blocks repeat deliveries and later streak results. The streak
 * object itself is passed to the sheet as a parcelable argument.
 */
package app.dashboard.listeners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.app.rendalix.ui.dashboard.models.LoginStreak;

import app.dashboard.DashBoardViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class LoginStreakObserver implements Observer {
    public final DashboardFragment fragment;
    /**
     * View model whose loaded flag this observer sets.
     */
    public final DashBoardViewModel viewModel;

    public LoginStreakObserver(DashboardFragment dashboardFragment, DashBoardViewModel dashBoardViewModel) {
        this.fragment = dashboardFragment;
        this.viewModel = dashBoardViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DashboardFragment dashboardFragment = this.fragment;
        DashBoardViewModel dashBoardViewModel = this.viewModel;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        Intrinsics.checkNotNullParameter(dashBoardViewModel, "$this_apply");
        // The flag is read through the fragment's dashboard view model but written on the held
        // one, so both must be the same instance for the guard to hold. Visited must be exactly 1;
        // for example, 0 or 2 do nothing.
        if ((resource instanceof Resource.Success) && resource.getData() != null && ((LoginStreak) resource.getData()).getVisited() == 1 && !dashboardFragment.getDashboardViewModel().loaded) {
            // Set before navigating, so a later delivery of the same value cannot open a second
            // sheet.
            dashBoardViewModel.loaded = true;
            Intrinsics.checkNotNullParameter(dashboardFragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(dashboardFragment);
            Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
            Bundle bundle = new Bundle();
            // The data is cast to Parcelable, so the streak model must implement it for the
            // argument to be stored.
            bundle.putParcelable("loginStreak", (Parcelable) resource.getData());
            navController.navigate(R.id.loginStreakBottomSheet, bundle, null);
        }
    }
}
