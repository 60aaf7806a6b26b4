/*
 * Click handler that moves the doubts screen's view pager to its first page, index 0.
 */
package app.doubts.chat;

import android.view.View;

import com.app.rendalix.ui.doubts.fragments.DoubtsFragment;

import app.ui.binding.DoubtsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SelectFirstTabClickListener implements View.OnClickListener {
    public final DoubtsFragment fragment;
    public final DoubtsBinding binding;

    public SelectFirstTabClickListener(DoubtsFragment doubtsFragment, DoubtsBinding doubtsBinding) {
        this.fragment = doubtsFragment;
        this.binding = doubtsBinding;
    }

    @Override
    public final void onClick(View view) {
        DoubtsFragment doubtsFragment = this.fragment;
        DoubtsBinding doubtsBinding = this.binding;
        Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
        Intrinsics.checkNotNullParameter(doubtsBinding, "$this_apply");
        // The result of getBinding() is discarded; the pager used is the one from the binding
        // passed at construction.
        doubtsFragment.getBinding();
        // ViewPager2's one-argument setCurrentItem scrolls smoothly, and selecting the page
        // already shown changes nothing.
        doubtsBinding.viewPager.setCurrentItem(0);
    }
}
