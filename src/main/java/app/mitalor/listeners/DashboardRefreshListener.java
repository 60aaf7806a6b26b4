/*
 * Handles a swipe-to-refresh gesture on the dashboard by asking the fragment's MitaLor view model
 * to fetch the class dashboard data again.
 */
package app.mitalor.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.mitalor.MitaLorViewModel;

import com.app.rendalix.ui.mitalor.fragments.MitaLorDashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MitaLorDashboardFragment fragment;

    public DashboardRefreshListener(MitaLorDashboardFragment mitaLorDashboardFragment) {
        this.fragment = mitaLorDashboardFragment;
    }

    @Override
    public final void onRefresh() {
        MitaLorDashboardFragment mitaLorDashboardFragment = this.fragment;
        int i = MitaLorDashboardFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(mitaLorDashboardFragment, "this$0");
        // Only the fetch is started here; this method never turns off the refreshing indicator, so
        // it keeps spinning until other code calls setRefreshing(false).
        mitaLorDashboardFragment.getMitaLorViewModel().getClassDashboardData();
    }
}
