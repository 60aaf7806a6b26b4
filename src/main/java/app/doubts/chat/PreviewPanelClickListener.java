/*
 * Expands the preview panel on click by showing the expanded view and taking the collapsed view
 * out of the layout.
 */
package app.doubts.chat;

import android.view.View;

import com.app.rendalix.ui.doubts.fragments.PreviewFragment;

import app.ui.binding.FragmentPreviewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewPanelClickListener implements View.OnClickListener {
    public final FragmentPreviewBinding binding;

    public PreviewPanelClickListener(FragmentPreviewBinding fragmentPreviewBinding) {
        this.binding = fragmentPreviewBinding;
    }

    @Override
    public final void onClick(View view) {
        FragmentPreviewBinding this_apply = this.binding;
        int i = PreviewFragment.initialPosition;
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        this_apply.expandedView.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE frees the collapsed view's space for the expanded one;
        // nothing in this listener switches back.
        this_apply.collapsedView.setVisibility(View.GONE);
    }
}
