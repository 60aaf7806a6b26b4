/*
 * When clicked, scrolls the top banner pager to index 1, the second page since indices start at
 * zero, with smooth animation enabled.
 */
package app.batches.listeners;

import android.view.View;

import app.ui.binding.BatchesBinding;

public final class FirstBannerPageClickListener implements View.OnClickListener {

    public final BatchesBinding binding;

    public FirstBannerPageClickListener(BatchesBinding batchesBinding) {
        this.binding = batchesBinding;
    }

    @Override
    public final void onClick(View it) {
        this.binding.topBannerPager.setCurrentItem(1, true);
    }
}
