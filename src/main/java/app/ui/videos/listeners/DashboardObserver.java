/*
 * Turns a successful dashboard response into the banner carousel of a VideoDashboardFragment. Of
 * the cards in getCard_1, those with a non-empty image and title become HomeBanner items. The
 * fragment's bannerCount is set to their number, a BannerPagerAdapter fills the banner ViewPager2,
 * and the worm dots indicator is tied to that pager. Auto-scroll is started last. Loading and
 * error states, and a Success with null data, leave the view unchanged.
 */
package app.ui.videos.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.models.HomeBanner;
import com.app.rendalix.ui.remoteConfig.models.cards.CardResponse;
import com.app.rendalix.ui.remoteConfig.models.dashboard.FragmentDashBoardResponse;

import app.ui.binding.ScrollListBinding;
import app.ui.binding.BannerBinding2;

import app.dashboard.adapters2.BannerPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;


import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardObserver implements Observer<Object> {
    public final VideoDashboardFragment fragment;

    public DashboardObserver(VideoDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        if (resource instanceof Resource.Success) {
            FragmentDashBoardResponse response = (FragmentDashBoardResponse) resource.getData();
            if (response != null) {
                VideoDashboardFragment dashboard = this.fragment;
                ScrollListBinding binding = dashboard.binding;
                // Throws when the fragment has no binding, so nothing below runs without a view.
                Intrinsics.checkNotNull(binding);
                BannerBinding2 bannerItem = binding.bannerItem;
                int index = 0;
                List<CardResponse> cards = response.getCard_1();
                ArrayList<HomeBanner> banners = new ArrayList<>();
                int size = cards.size();

                // Only cards with both an image and a title become banners
                while (index < size) {
                    int next = index + 1;
                    CardResponse card = cards.get(index);
                    // The && short-circuits, so an empty image skips the title check. A null image
                    // or title throws here rather than being skipped.
                    boolean hasContent = card.getImage().length() > 0 && card.getTitle().length() > 0;

                    if (hasContent) {
                        // The banner id is the card's index in the full list, not in the filtered
                        // one: with three cards where the second has no title, the banners get ids
                        // 0 and 2.
                        // src, subtitle and bannerType take the defaults HomeBanner declares.
                        HomeBanner banner = new HomeBanner(index, card.getTitle(), R.drawable.ic_promo_doubt_2, card.getImage(), "", "", card.getDeepLink());
                        banners.add(banner);
                    }

                    index = next;
                }

                // Set before auto-scroll starts. An empty card list gives a count of 0 and an
                // empty adapter, and scrolling is started all the same.
                dashboard.bannerCount = banners.size();
                BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(dashboard, banners);
                ViewPager2 bannerPager = bannerItem.viewPager;
                bannerPager.setAdapter(bannerAdapter);
                WormDotsIndicator dotsIndicator = bannerItem.dotsIndicator;
                ViewPager2 indicatorPager = bannerItem.viewPager;
                // Attached after setAdapter, so the indicator is bound to a pager that already
                // holds the banner list.
                dotsIndicator.setViewPager2(indicatorPager);
                Intrinsics.checkNotNull(dashboard.binding);
                dashboard.startBannerAutoScroll();
            }
        }
    }
}
