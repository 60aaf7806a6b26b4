/*
 * Switches the doubts screen to its second tab on click. The fragment highlights that tab first,
 * and then the view pager moves to page 1.
 */
package app.doubts.chat;

import android.view.View;

import com.app.rendalix.ui.doubts.fragments.DoubtsFragment;

import app.ui.binding.DoubtsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtsTabClickListener implements View.OnClickListener {
    public final DoubtsBinding binding;
    public final DoubtsFragment fragment;

    public DoubtsTabClickListener(DoubtsFragment doubtsFragment, DoubtsBinding doubtsBinding) {
        this.fragment = doubtsFragment;
        this.binding = doubtsBinding;
    }

    @Override
    public final void onClick(View view) {
        DoubtsFragment this$0 = this.fragment;
        DoubtsBinding this_apply = this.binding;
        int i = DoubtsFragment.initialPosition;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        this$0.highlightSecondTab();
        // Pager indexes start at 0, so 1 is the second page, matching the tab highlighted just
        // above.
        this_apply.viewPager.setCurrentItem(1);
    }
}
