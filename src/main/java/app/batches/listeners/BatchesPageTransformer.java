/*
 * Page transformer for the batches detail pager that changes nothing about how a page looks.
 * Instead it schedules a BatchesDetailHeightUpdater for every page ViewPager2 transforms. Both the
 * fragment and the binding are captured at construction and checked for null on each call.
 */
package app.batches.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.BatchesBinding;

import com.app.rendalix.ui.batches.fragments.BatchesFragment;


public final class BatchesPageTransformer implements ViewPager2.PageTransformer {
    public final BatchesFragment fragment;
    public final BatchesBinding binding;

    public BatchesPageTransformer(BatchesFragment fragment, BatchesBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void transformPage(View view, float position) {
        BatchesFragment fragment = this.fragment;
        BatchesBinding binding = this.binding;
        int i = BatchesFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(view, "page");
        ViewPager2 viewPager2 = binding.detailViewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "detailViewPager");
        // The position argument is unused. Posting onto the page's message queue makes the updater
        // run later on the UI thread, outside this callback, and each call posts a fresh runnable.
        view.post(new BatchesDetailHeightUpdater(view, viewPager2));
    }
}
