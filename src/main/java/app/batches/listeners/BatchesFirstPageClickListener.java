/*
 * Click handler that smoothly scrolls the batches detail pager back to its first page. It uses
 * only the binding passed in at construction.
 */
package app.batches.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ui.binding.BatchesBinding;

import com.app.rendalix.ui.batches.fragments.BatchesFragment;


public final class BatchesFirstPageClickListener implements View.OnClickListener {
    public final BatchesBinding binding;

    public BatchesFirstPageClickListener(BatchesBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        BatchesBinding binding = this.binding;
        int i = BatchesFragment.DEFAULT_INDEX;
        // Throws a null-parameter exception if the listener was built with a null binding.
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        // Index 0 is the first page. Passing true makes ViewPager2 animate the scroll instead of
        // jumping.
        binding.detailViewPager.setCurrentItem(0, true);
    }
}
