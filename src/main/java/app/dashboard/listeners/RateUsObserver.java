/*
 * Asks the hosting MainActivity to show its rating dialog when the observed flag is true and the
 * "isRateUsShown" preference is still false. An unset preference counts as false.
 */
package app.dashboard.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.MainActivity;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import app.data.Preferences;
import kotlin.jvm.internal.Intrinsics;

public final class RateUsObserver implements Observer {
    public final DashboardFragment fragment;

    public RateUsObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DashboardFragment dashboardFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        // The preference is read on every change, so setting it elsewhere stops all later prompts.
        boolean booleanValue = new Preferences().readBoolean("isRateUsShown", false);
        // The observed value must be non-null.
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue() && !booleanValue) {
            ((MainActivity) dashboardFragment.requireActivity()).showRatingDialog();
        }
    }
}
