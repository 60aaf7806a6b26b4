/*
 * Page transformer for the dashboard detail pager that leaves page appearance and the position
 * argument untouched. On every transform call it reads the fragment's binding. It then posts a
 * DashboardDetailHeightUpdater, built from the page and that pager, onto the page.
 */
package app.batches.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.BatchDashboardBinding;

import com.app.rendalix.ui.batches.fragments.BatchesDashBoardFragment;


public final class DetailPageTransformer implements ViewPager2.PageTransformer {
    public final BatchesDashBoardFragment dashboardFragment;

    public DetailPageTransformer(BatchesDashBoardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    @Override
    public final void transformPage(View view, float position) {
        BatchesDashBoardFragment fragment = dashboardFragment;
        int i = BatchesDashBoardFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(view, "page");
        BatchDashboardBinding binding = fragment.binding;
        // Throws UninitializedPropertyAccessException if a page is transformed before the
        // fragment's binding is assigned.
        if (binding != null) {
            ViewPager2 viewPager2 = binding.detailViewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.detailViewPager");
            // The runnable runs later on the UI thread, after this callback returns, and each call
            // posts a new one.
            view.post(new DashboardDetailHeightUpdater(view, viewPager2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
