/*
 * When clicked, scrolls the top banner pager to index 2, the third page, with smooth animation;
 * BatchDetailsObserver attaches it to the second banner page button.
 */
package app.batches.listeners;

import android.view.View;

import app.ui.binding.BatchesBinding;

public final class SecondBannerPageClickListener implements View.OnClickListener {

    public final BatchesBinding binding;

    public SecondBannerPageClickListener(BatchesBinding batchesBinding) {
        this.binding = batchesBinding;
    }

    @Override
    public final void onClick(View it) {
        this.binding.topBannerPager.setCurrentItem(2, true);
    }
}
