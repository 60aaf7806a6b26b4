/*
 * Used as the review banner's page transformer: each time ViewPager2 transforms a page, it posts a
 * BatchesDetailHeightUpdater built from that page and the review pager.
 */
package app.batches.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.BatchesBinding;

import com.app.rendalix.ui.batches.fragments.BatchesFragment;

public final class ReviewPageTransformer implements ViewPager2.PageTransformer {

    public final BatchesFragment fragment;
    public final BatchesBinding binding;

    public ReviewPageTransformer(BatchesFragment fragment, BatchesBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void transformPage(View page, float position) {
        ViewPager2 reviewBanner = this.binding.layoutReview.reviewBanner;
        // post queues the updater on the page's message queue, so it runs after the current layout
        // pass rather than in the middle of it.
        page.post(new BatchesDetailHeightUpdater(page, reviewBanner));
    }
}
