/*
 * Builds the dashboard's banner carousels and labels from one response, then starts follow-up
 * work. Each of card_1, card_2 and card_3 is filtered to entries with a non-empty image and title.
 * The kept entries become HomeBanner items in their own BannerPagerAdapter, with a dots indicator
 * linked to the pager. The number of kept banners per list is written to pendingTabIndex,
 * savedTabIndex and restoredTabIndex. After the labels are set it asks the captured view model for
 * the Play Store version and launches batchResponseFetch in the dashboard view model's scope.
 */
package app.dashboard.listeners;

import com.app.rendalix.R;

import androidx.lifecycle.Observer;

import androidx.viewpager2.widget.ViewPager2;

import app.dashboard.BatchResponseFetchKt;
import androidx.lifecycle.ViewModelKt;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.dashboard.DashBoardViewModel;
import app.dashboard.adapters2.BannerPagerAdapter;
import app.ui.binding.DashboardBinding;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.app.rendalix.ui.dashboard.models.HomeBanner;
import com.app.rendalix.ui.remoteConfig.models.cards.CardResponse;
import com.app.rendalix.ui.remoteConfig.models.dashboard.FragmentDashBoardResponse;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fills the three banner pagers and four dashboard texts from a FragmentDashBoardResponse, then
 * starts two fetches. Only a Resource.Success whose data is non-null does anything. Every other state is
 * ignored.
 */
public final class HomeBannersObserver implements Observer {
    public final DashboardFragment fragment;
    /**
     * The view model this observer was registered with; only getPlayStoreVersion is called on it.
     */
    public final DashBoardViewModel viewModel;

    public HomeBannersObserver(DashboardFragment fragment, DashBoardViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DashboardFragment this$0 = this.fragment;
        DashBoardViewModel dashBoardViewModel = this.viewModel;
        Resource<? extends FragmentDashBoardResponse> resource = (Resource) obj;
        int i2 = DashboardFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Both captured references must be non-null, or these checks throw before the state is
        // read.
        Intrinsics.checkNotNullParameter(dashBoardViewModel, "$this_apply");
        if (resource instanceof Resource.Success) {
            FragmentDashBoardResponse fragmentDashBoardResponse = (FragmentDashBoardResponse) resource.getData();
            if (fragmentDashBoardResponse != null) {
                DashboardBinding binding = this$0.getBinding();
                List<CardResponse> card_1 = fragmentDashBoardResponse.getCard_1();
                List<CardResponse> card_2 = fragmentDashBoardResponse.getCard_2();
                List<CardResponse> card_3 = fragmentDashBoardResponse.getCard_3();
                DashboardBinding binding2 = this$0.getBinding();
                ArrayList arrayList = new ArrayList();
                int size = card_1.size();
                int i3 = 0;
                // Example: three card_1 entries whose titles are A, empty and C, all with images,
                // keep entries 0 and 2, so pendingTabIndex becomes 2 and the banners carry ids 0
                // and 2.
                while (i3 < size) {
                    int i4 = i3 + 1;
                    CardResponse cardResponse = card_1.get(i3);
                    if (cardResponse.getImage().length() > 0 && cardResponse.getTitle().length() > 0) {
                        // The id is the index in the source list, so skipped entries leave gaps;
                        // every banner uses the drawable ic_promo_doubt_2, two empty strings and
                        // the card's deep link.
                        arrayList.add(new HomeBanner(i3, cardResponse.getTitle(), R.drawable.ic_promo_doubt_2, cardResponse.getImage(), "", "", cardResponse.getDeepLink()));
                    }
                    i3 = i4;
                }
                // Stores the first pager's banner count on the fragment.
                this$0.pendingTabIndex = arrayList.size();
                BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(this$0, arrayList);
                binding2.homeBanner1.viewPager.setAdapter(bannerPagerAdapter);
                DotsIndicator dotsIndicator = binding2.homeBanner1.dotsIndicator;
                ViewPager2 viewPager2 = binding2.homeBanner1.viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager2, "homeBanner1.vpBanner");
                // Links the indicator to the pager after that pager has its adapter.
                dotsIndicator.setViewPager2(viewPager2);
                ArrayList arrayList2 = new ArrayList();
                int size2 = card_2.size();
                int i5 = 0;
                // Same filter and mapping as card_1, applied to card_2.
                while (i5 < size2) {
                    int i6 = i5 + 1;
                    CardResponse cardResponse2 = card_2.get(i5);
                    if (cardResponse2.getImage().length() > 0 && cardResponse2.getTitle().length() > 0) {
                        arrayList2.add(new HomeBanner(i5, cardResponse2.getTitle(), R.drawable.ic_promo_doubt_2, cardResponse2.getImage(), "", "", cardResponse2.getDeepLink()));
                    }
                    i5 = i6;
                }
                // Stores the second pager's banner count.
                this$0.savedTabIndex = arrayList2.size();
                BannerPagerAdapter bannerPagerAdapter2 = new BannerPagerAdapter(this$0, arrayList2);
                binding2.homeBanner2.viewPager.setAdapter(bannerPagerAdapter2);
                DotsIndicator dotsIndicator2 = binding2.homeBanner2.dotsIndicator;
                ViewPager2 viewPager22 = binding2.homeBanner2.viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager22, "homeBanner2.vpBanner");
                dotsIndicator2.setViewPager2(viewPager22);
                ArrayList arrayList3 = new ArrayList();
                int size3 = card_3.size();
                int i7 = 0;
                // Same filter and mapping again, for card_3.
                while (i7 < size3) {
                    int i8 = i7 + 1;
                    CardResponse cardResponse3 = card_3.get(i7);
                    if (cardResponse3.getImage().length() > 0 && cardResponse3.getTitle().length() > 0) {
                        arrayList3.add(new HomeBanner(i7, cardResponse3.getTitle(), R.drawable.ic_promo_doubt_2, cardResponse3.getImage(), "", "", cardResponse3.getDeepLink()));
                    }
                    i7 = i8;
                }
                // Stores the third pager's banner count.
                this$0.restoredTabIndex = arrayList3.size();
                BannerPagerAdapter bannerPagerAdapter3 = new BannerPagerAdapter(this$0, arrayList3);
                binding2.homeBanner3.viewPager.setAdapter(bannerPagerAdapter3);
                DotsIndicator dotsIndicator3 = binding2.homeBanner3.dotsIndicator;
                ViewPager2 viewPager23 = binding2.homeBanner3.viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager23, "homeBanner3.vpBanner");
                dotsIndicator3.setViewPager2(viewPager23);
                // Text values are set exactly as the response gives them; binding and binding2
                // both come from getBinding.
                binding.textView55.setText(fragmentDashBoardResponse.getText_view_55());
                binding.textView63.setText(fragmentDashBoardResponse.getText_view_63());
                binding.textView64.setText(fragmentDashBoardResponse.getText_view_64());
                binding.statsLayout.textView57.setText(fragmentDashBoardResponse.getText_view_57());
                // Called on the captured view model, whereas the fetch below uses
                // getDashboardViewModel().
                dashBoardViewModel.getPlayStoreVersion();
                DashBoardViewModel dashboardViewModel = this$0.getDashboardViewModel();
                // Throws NullPointerException if getDashboardViewModel returned null.
                Objects.requireNonNull(dashboardViewModel);
                // Runs in the view model's scope, so the fetch is cancelled when that view model
                // is cleared rather than when the fragment's view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(dashboardViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> BatchResponseFetchKt.batchResponseFetch(dashboardViewModel, continuation));
            }
        }
    }
}
