/*
 * Follows the result of posting a social activity on the earn credits screen. A success refetches
 * social activity so SocialActivityObserver can redraw the task ticks. An error shows the message
 * as a toast. Both then post an empty resource to socialPostResult so the same result is not
 * handled twice, while loading and other states change nothing.
 */
package app.dashboard.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.EarnCreditsFragment;

import app.dashboard.DashBoardViewModel;
import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentResultObserver implements Observer {
    /**
     * View model that owns socialPostResult and fetchSocialActivity.
     */
    public final DashBoardViewModel viewModel;
    public final EarnCreditsFragment fragment;

    public PaymentResultObserver(DashBoardViewModel dashBoardViewModel, EarnCreditsFragment earnCreditsFragment) {
        this.viewModel = dashBoardViewModel;
        this.fragment = earnCreditsFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DashBoardViewModel dashBoardViewModel = this.viewModel;
        EarnCreditsFragment earnCreditsFragment = this.fragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(dashBoardViewModel, "$this_apply");
        Intrinsics.checkNotNullParameter(earnCreditsFragment, "this$0");
        if (resource instanceof Resource.Success) {
            dashBoardViewModel.fetchSocialActivity();
            // The reset follows the refetch call, so a redelivered success cannot start a second
            // fetch.
            UiHelpers.postEmptyResource(dashBoardViewModel.socialPostResult);
        } else if (resource instanceof Resource.Error) {
            UiHelpers.showResourceToast(resource, earnCreditsFragment.requireContext(), 0);
            // The reset also runs on error, so the same toast does not repeat on redelivery.
            UiHelpers.postEmptyResource(dashBoardViewModel.socialPostResult);
        } else {
            boolean loading = resource instanceof Resource.Loading;
        }
    }
}
