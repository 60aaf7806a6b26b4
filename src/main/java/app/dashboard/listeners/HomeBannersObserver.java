package app.dashboard.listeners;

import androidx.viewpager2.widget.ViewPager2;

import app.dashboard.BatchResponseFetch;
import app.dashboard.DashBoardViewModel;
import app.dashboard.PlayStoreVersionFetch;
import app.dashboard.adapters2.BannerPagerAdapter;
import app.ui.binding.DashboardBinding;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.app.rendalix.ui.dashboard.models.HomeBanner;
import com.app.rendalix.ui.remoteConfig.models.cards.CardResponse;
import com.app.rendalix.ui.remoteConfig.models.dashboard.FragmentDashBoardResponse;

import h.u.c.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Fills the three banner pagers and four dashboard texts from a FragmentDashBoardResponse, then
 * starts two fetches. Only a Resource.d whose data is non-null does anything. Every other state is
 * ignored.
 */
public final class HomeBannersObserver implements k.u.g0 {
    public final DashboardFragment fragment;
    public final DashBoardViewModel viewModel;

    public HomeBannersObserver(DashboardFragment fragment, DashBoardViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override // k.u.g0
    public final void a(Object obj) {
        DashboardFragment this$0 = this.fragment;
        DashBoardViewModel dashBoardViewModel = this.viewModel;
        Resource<? extends FragmentDashBoardResponse> resource = (Resource) obj;
        int i2 = DashboardFragment.DEFAULT_TAB_INDEX;
        Intrinsics.e(this$0, "this$0");
        Intrinsics.e(dashBoardViewModel, "$this_apply");
        if (resource instanceof Resource.d) {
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
                while (i3 < size) {
                    int i4 = i3 + 1;
                    CardResponse cardResponse = card_1.get(i3);
                    // A card becomes a banner only if both its image and its title are non-empty.
                    // The banner keeps the card's original index, so ids can have gaps: keeping
                    // cards 0 and 2 of three gives ids 0 and 2.
                    if (cardResponse.getImage().length() > 0 && cardResponse.getTitle().length() > 0) {
                        arrayList.add(new HomeBanner(i3, cardResponse.getTitle(), 0, cardResponse.getImage(), null, null, cardResponse.getDeepLink(), 52, null));
                    }
                    i3 = i4;
                }
                // Holds the number of banners kept for the first pager, not a position. With no
                // valid cards it is 0.
                this$0.pendingTabIndex = arrayList.size();
                BannerPagerAdapter bannerPagerAdapter = new BannerPagerAdapter(this$0, arrayList);
                // The adapter is set before the indicator is attached, so the indicator is bound
                // to a pager that already has its pages. The other two pagers follow the same
                // order.
                binding2.homeBanner1.viewPager.setAdapter(bannerPagerAdapter);
                f.r.a.a dotsIndicator = binding2.homeBanner1.dotsIndicator;
                ViewPager2 viewPager2 = binding2.homeBanner1.viewPager;
                Intrinsics.d(viewPager2, "homeBanner1.vpBanner");
                dotsIndicator.setViewPager2(viewPager2);
                ArrayList arrayList2 = new ArrayList();
                int size2 = card_2.size();
                int i5 = 0;
                while (i5 < size2) {
                    int i6 = i5 + 1;
                    CardResponse cardResponse2 = card_2.get(i5);
                    if (cardResponse2.getImage().length() > 0 && cardResponse2.getTitle().length() > 0) {
                        arrayList2.add(new HomeBanner(i5, cardResponse2.getTitle(), 0, cardResponse2.getImage(), null, null, cardResponse2.getDeepLink(), 52, null));
                    }
                    i5 = i6;
                }
                // The second pager uses the same filter, and this field gets its banner count.
                this$0.savedTabIndex = arrayList2.size();
                BannerPagerAdapter bannerPagerAdapter2 = new BannerPagerAdapter(this$0, arrayList2);
                binding2.homeBanner2.viewPager.setAdapter(bannerPagerAdapter2);
                f.r.a.a dotsIndicator2 = binding2.homeBanner2.dotsIndicator;
                ViewPager2 viewPager22 = binding2.homeBanner2.viewPager;
                Intrinsics.d(viewPager22, "homeBanner2.vpBanner");
                dotsIndicator2.setViewPager2(viewPager22);
                ArrayList arrayList3 = new ArrayList();
                int size3 = card_3.size();
                int i7 = 0;
                while (i7 < size3) {
                    int i8 = i7 + 1;
                    CardResponse cardResponse3 = card_3.get(i7);
                    if (cardResponse3.getImage().length() > 0 && cardResponse3.getTitle().length() > 0) {
                        arrayList3.add(new HomeBanner(i7, cardResponse3.getTitle(), 0, cardResponse3.getImage(), null, null, cardResponse3.getDeepLink(), 52, null));
                    }
                    i7 = i8;
                }
                // The third pager uses the same filter, and this field gets its banner count.
                this$0.restoredTabIndex = arrayList3.size();
                BannerPagerAdapter bannerPagerAdapter3 = new BannerPagerAdapter(this$0, arrayList3);
                binding2.homeBanner3.viewPager.setAdapter(bannerPagerAdapter3);
                f.r.a.a dotsIndicator3 = binding2.homeBanner3.dotsIndicator;
                ViewPager2 viewPager23 = binding2.homeBanner3.viewPager;
                Intrinsics.d(viewPager23, "homeBanner3.vpBanner");
                dotsIndicator3.setViewPager2(viewPager23);
                binding.textView55.setText(fragmentDashBoardResponse.getText_view_55());
                binding.textView63.setText(fragmentDashBoardResponse.getText_view_63());
                binding.textView64.setText(fragmentDashBoardResponse.getText_view_64());
                binding.statsLayout.textView57.setText(fragmentDashBoardResponse.getText_view_57());
                // Both fetches start only after the banners and texts are set, and only on a
                // response with data.
                h.a.a.a.y0.m.o1.c.z0(k.r.a.f(dashBoardViewModel), null, null, new PlayStoreVersionFetch(dashBoardViewModel, null), 3, null);
                DashBoardViewModel dashboardViewModel = this$0.getDashboardViewModel();
                // This takes the view model from the fragment rather than the captured one. It
                // throws NullPointerException before the batch fetch if that is null.
                Objects.requireNonNull(dashboardViewModel);
                h.a.a.a.y0.m.o1.c.z0(k.r.a.f(dashboardViewModel), null, null, new BatchResponseFetch(dashboardViewModel, null), 3, null);
            }
        }
    }
}
