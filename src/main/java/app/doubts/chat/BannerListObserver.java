/*
 * Builds the doubt list's banner carousel from a dashboard resource and restarts its auto-scroll.
 * Only a Success with non-null data does anything; Loading, Error and null data leave the banner
 * as it was. The cards in card_1 are filtered into HomeBanner items, and their count is stored on
 * the fragment. A new BannerPagerAdapter and the dots indicator are then bound to the view pager.
 * Any auto-scroll job this class started earlier for the same fragment is cancelled before a new
 * BannerAutoScroll is launched. SCROLL_JOBS is static, so every instance shares it.
 */
package app.doubts.chat;

import android.view.View;

import com.app.rendalix.R;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.models.HomeBanner;
import com.app.rendalix.ui.doubts.fragments.DoubtListFragment;
import com.app.rendalix.ui.remoteConfig.models.cards.CardResponse;
import com.app.rendalix.ui.remoteConfig.models.dashboard.FragmentDashBoardResponse;

import app.dashboard.adapters2.BannerPagerAdapter;
import app.ui.binding.BannerBinding2;
import app.ui.binding.RoomListBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class BannerListObserver implements Observer {
    /**
     * The map is weak-keyed on the fragment, so a dead fragment's entry can be collected. It holds
     * at most one job per fragment, which stops repeated emissions from stacking several
     * scrollers.
     */
    private static final Map<DoubtListFragment, Job> SCROLL_JOBS = new WeakHashMap<>();

    public final DoubtListFragment fragment;

    public BannerListObserver(DoubtListFragment doubtListFragment) {
        this.fragment = doubtListFragment;
    }

    @Override
    public final void onChanged(Object value) {
        DoubtListFragment doubtListFragment = this.fragment;
        Resource resource = (Resource) value;
        Intrinsics.checkNotNullParameter(doubtListFragment, "this$0");
        if (resource instanceof Resource.Success) {
            FragmentDashBoardResponse fragmentDashBoardResponse = (FragmentDashBoardResponse) resource.getData();
            if (fragmentDashBoardResponse != null) {
                BannerBinding2 bannerBinding = doubtListFragment.getBinding().bannerItem;
                List<CardResponse> card_1 = fragmentDashBoardResponse.getCard_1();
                ArrayList arrayList = new ArrayList();
                int size = card_1.size();
                int position = 0;
                while (position < size) {
                    int next = position + 1;
                    CardResponse cardResponse = (CardResponse) card_1.get(position);
                    // Only cards with both an image and a title become banners
                    if (cardResponse.getImage().length() > 0) {
                        if (cardResponse.getTitle().length() > 0) {
                            // The id is the card's index in card_1, not in the filtered list, so
                            // ids can skip. With card 0 lacking an image and cards 1 and 2
                            // complete, the banners get ids 1 and 2. The drawable is a fixed
                            // placeholder.
                            arrayList.add(new HomeBanner(position, cardResponse.getTitle(), R.drawable.ic_promo_doubt_2, cardResponse.getImage(), "", "", cardResponse.getDeepLink()));
                        }
                    }
                    position = next;
                }
                // Only kept cards are counted, so this can be 0 while the layout below is still
                // made visible.
                doubtListFragment.bannerCount = arrayList.size();
                bannerBinding.rootLayout.setVisibility(View.VISIBLE);
                bannerBinding.viewPager.setAdapter(new BannerPagerAdapter(doubtListFragment, arrayList));
                WormDotsIndicator dotsIndicator = bannerBinding.dotsIndicator;
                ViewPager2 viewPager2 = bannerBinding.viewPager;
                Intrinsics.checkNotNullExpressionValue(viewPager2, "vpBanner");
                dotsIndicator.setViewPager2(viewPager2);
                RoomListBinding binding = doubtListFragment.getBinding();
                BannerAutoScroll task = new BannerAutoScroll(binding, doubtListFragment);
                // Cancelling first means only the newest scroller runs. Passing null to cancel
                // uses the default cancellation cause.
                Job previous = SCROLL_JOBS.get(doubtListFragment);
                if (previous != null) {
                    previous.cancel((CancellationException) null);
                }
                // The job runs in the fragment's lifecycle scope, so it also stops when that
                // lifecycle is destroyed, even without a later cancel.
                SCROLL_JOBS.put(doubtListFragment, BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(doubtListFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation)));
            }
        }
    }
}
