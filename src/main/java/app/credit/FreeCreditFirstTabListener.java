/*
 * Handles a tap on the first tab of the free-credit screen. It moves the shared pager to page 0
 * and then asks the fragment to show its earn tab, so the visible page and the tab state change
 * together.
 */
package app.credit;

import android.view.View;

import com.app.rendalix.ui.payment.fragments.coins.FreeCreditFragment;

import app.ui.binding.OnboardingBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class FreeCreditFirstTabListener implements View.OnClickListener {
    public final OnboardingBinding2 binding;
    public final FreeCreditFragment fragment;

    public FreeCreditFirstTabListener(OnboardingBinding2 onboardingBinding2, FreeCreditFragment freeCreditFragment) {
        this.binding = onboardingBinding2;
        this.fragment = freeCreditFragment;
    }

    /**
     * Both captured references are checked first, so a null one throws before the pager is
     * touched.
     */
    public final void onClick(View view) {
        OnboardingBinding2 onboardingBinding2 = this.binding;
        FreeCreditFragment freeCreditFragment = this.fragment;
        Intrinsics.checkNotNullParameter(onboardingBinding2, "$this_apply");
        Intrinsics.checkNotNullParameter(freeCreditFragment, "this$0");
        onboardingBinding2.pager.setCurrentItem(0);
        freeCreditFragment.showEarnTab();
    }
}
