/*
 * Click handler on the batches dashboard that switches the dashboard's view pager to the second
 * page, index 1, with a smooth scroll.
 */
package app.batches.listeners;

import android.view.View;

import com.app.rendalix.ui.batches.fragments.BatchesDashBoardFragment;

public final class TabSelectListener implements View.OnClickListener {
    public final BatchesDashBoardFragment fragment;

    public TabSelectListener(BatchesDashBoardFragment batchesDashBoardFragment) {
        this.fragment = batchesDashBoardFragment;
    }

    @Override
    public final void onClick(View view) {
        BatchesDashBoardFragment batchesDashBoardFragment = this.fragment;
        int i = BatchesDashBoardFragment.INITIAL_INDEX;
        // The index is fixed, so reordering the pager's pages changes which page this opens.
        batchesDashBoardFragment.binding.viewPager.setCurrentItem(1, true);
    }
}
