/*
 * Reacts to each Resource emitted by the observed source. Only a Resource.Success starts a reload
 * of the class dashboard data on the held view model, followed by a credit reload on the
 * fragment's free-class view model. Loading, error or any other state is ignored. The view model
 * and fragment are fixed at construction, so one observer serves exactly one fragment instance.
 */
package app.mitalor.listeners;

import androidx.lifecycle.Observer;

import app.data.mitalor.MitaLorViewModel;
import app.rendalix.ui.payment.data.PaymentViewModel;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.mitalor.fragments.MitaLorDashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardDataObserver implements Observer {
    public final MitaLorViewModel viewModel;
    public final MitaLorDashboardFragment fragment;

    public DashboardDataObserver(MitaLorViewModel mitaLorViewModel, MitaLorDashboardFragment mitaLorDashboardFragment) {
        this.viewModel = mitaLorViewModel;
        this.fragment = mitaLorDashboardFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MitaLorViewModel mitaLorViewModel = this.viewModel;
        MitaLorDashboardFragment mitaLorDashboardFragment = this.fragment;
        // The unchecked cast assumes the source emits Resource values; any other type throws
        // ClassCastException here.
        Resource resource = (Resource) obj;
        int i = MitaLorDashboardFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(mitaLorViewModel, "$this_apply");
        Intrinsics.checkNotNullParameter(mitaLorDashboardFragment, "this$0");
        if (resource instanceof Resource.Success) {
            mitaLorViewModel.getClassDashboardData();
            mitaLorDashboardFragment.getFreeClassViewModel().loadCredit();
        }
    }
}
