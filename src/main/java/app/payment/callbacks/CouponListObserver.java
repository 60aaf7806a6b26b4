/*
 * Fills the coupon list screen from the coupon-list result. On a success it replaces the
 * fragment's list with the received codes and hands that list to the adapter. It then shows the
 * empty-state text only when the adapter ends up with no codes. Loading and error states leave
 * both the list and the text as they were.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.payment.fragments.sp.ApplyCouponFragment;

import android.view.View;

import java.util.Collection;

import app.ui.binding.SearchBarBinding;

public final class CouponListObserver implements Observer {
    public final ApplyCouponFragment fragment;

    public CouponListObserver(ApplyCouponFragment applyCouponFragment) {
        this.fragment = applyCouponFragment;
    }

    public final void onChanged(Object obj) {
        ApplyCouponFragment applyCouponFragment = this.fragment;
        Resource resource = (Resource) obj;
        int couponIndex = ApplyCouponFragment.initialCouponIndex;
        Intrinsics.checkNotNullParameter(applyCouponFragment, "this$0");
        if (resource instanceof Resource.Success) {
            // Clearing first makes each success replace the list instead of appending to it, so
            // repeated emissions do not duplicate codes.
            applyCouponFragment.promoCodes.clear();
            Object data = resource.getData();
            // A success with null data throws here, after the list has already been cleared.
            Intrinsics.checkNotNull(data);
            applyCouponFragment.promoCodes.addAll((Collection) data);
            applyCouponFragment.getAdapter().setPromoCodes(applyCouponFragment.promoCodes);
            if (applyCouponFragment.getAdapter().promoCodes.isEmpty()) {
                SearchBarBinding searchBarBinding = applyCouponFragment.binding;
                // A null binding throws here before the empty text is shown.
                Intrinsics.checkNotNull(searchBarBinding);
                searchBarBinding.emptyText.setVisibility(View.VISIBLE);
                // Returning skips the lines below that would hide the empty text again.
                return;
            }
            SearchBarBinding currentBinding = applyCouponFragment.binding;
            Intrinsics.checkNotNull(currentBinding);
            currentBinding.emptyText.setVisibility(View.GONE);
        }
    }
}
