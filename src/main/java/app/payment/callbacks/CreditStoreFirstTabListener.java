/*
 * Switches the credit store to its first tab. The pager moves to page 0, the fragment's currentTab
 * field is set to match, and the fragment highlights the first tab. The second-tab listener does
 * the same with index 1, so after any tab tap the pager page and currentTab hold the same index.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.app.rendalix.ui.payment.fragments.sp.CreditStoreFragment;

import app.ui.binding.FragmentStoreBinding;

public final class CreditStoreFirstTabListener implements View.OnClickListener {
    public final FragmentStoreBinding binding;
    public final CreditStoreFragment fragment;

    public CreditStoreFirstTabListener(FragmentStoreBinding creditStoreBinding, CreditStoreFragment creditStoreFragment) {
        this.binding = creditStoreBinding;
        this.fragment = creditStoreFragment;
    }

    public final void onClick(View view) {
        FragmentStoreBinding creditStoreBinding = this.binding;
        CreditStoreFragment creditStoreFragment = this.fragment;
        int defaultTab = CreditStoreFragment.DEFAULT_TAB;
        Intrinsics.checkNotNullParameter(creditStoreBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(creditStoreFragment, "this$0");
        creditStoreBinding.pager.setCurrentItem(0);
        creditStoreFragment.currentTab = 0;
        creditStoreFragment.highlightFirstTab();
    }
}
