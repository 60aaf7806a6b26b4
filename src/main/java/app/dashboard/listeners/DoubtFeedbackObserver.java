/*
 * Opens the doubt feedback dialog when the batch view model reports a successful doubt feedback
 * result, passing its integer as the "id" argument. After navigating, it posts an empty resource
 * to the same live data so a redelivered value does not reopen the dialog. Non-success states are
 * ignored and leave the value in place.
 */
package app.dashboard.listeners;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtFeedbackObserver implements Observer {
    public final DashboardFragment fragment;

    public DoubtFeedbackObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DashboardFragment dashboardFragment = this.fragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        if (!(resource instanceof Resource.Success)) {
            return;
        }
        Intrinsics.checkNotNullParameter(dashboardFragment, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(dashboardFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        String[] strArr = {"id"};
        Bundle bundle = new Bundle();
        Integer num = (Integer) resource.getData();
        // A null payload becomes id 0, so a Success carrying null still opens the dialog with
        // id=0.
        bundle.putInt(strArr[0], num == null ? 0 : num.intValue());
        navController.navigate(R.id.doubtFeedbackDialog, bundle, null);
        // The reset runs only on the success path, after the dialog has been requested.
        UiHelpers.postEmptyResource(dashboardFragment.getBatchViewModel().doubtFeedback);
    }
}
