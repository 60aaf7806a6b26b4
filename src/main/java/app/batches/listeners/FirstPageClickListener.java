/*
 * Click handler for the dashboard's first tab that smoothly scrolls the detail pager to page 0. It
 * reads the binding from the fragment at click time.
 */
package app.batches.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ui.binding.BatchDashboardBinding;

import com.app.rendalix.ui.batches.fragments.BatchesDashBoardFragment;


public final class FirstPageClickListener implements View.OnClickListener {
    public final BatchesDashBoardFragment dashboardFragment;

    public FirstPageClickListener(BatchesDashBoardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        BatchesDashBoardFragment fragment = dashboardFragment;
        int i = BatchesDashBoardFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Because the binding is looked up on each click, a binding reassigned after the listener
        // was created is still used. If the binding is unset, the click throws
        // UninitializedPropertyAccessException instead of scrolling.
        BatchDashboardBinding binding = fragment.binding;
        if (binding != null) {
            binding.detailViewPager.setCurrentItem(0, true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
