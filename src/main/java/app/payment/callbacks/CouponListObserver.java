package app.payment.callbacks;

import h.u.c.j;

import androidx.lifecycle.Observer;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.payment.fragments.sp.ApplyCouponFragment;

import java.util.Collection;

import app.ui.binding.SearchBarBinding;

/**
 * Refreshes the coupon list from a Resource; only Success changes anything, so loading and error
 * states leave the list and empty text as they were.
 */
public final class CouponListObserver implements Observer {
    public final ApplyCouponFragment fragment;

    public CouponListObserver(ApplyCouponFragment applyCouponFragment) {
        this.fragment = applyCouponFragment;
    }

    public final void onChanged(Object obj) {
        ApplyCouponFragment applyCouponFragment = this.fragment;
        Resource resource = (Resource) obj;
        int couponIndex = ApplyCouponFragment.initialCouponIndex;
        j.e(applyCouponFragment, "this$0");
        if (resource instanceof Resource.Success) {
            // Cleared before addAll so a repeated Success replaces the coupons instead of
            // appending duplicates.
            applyCouponFragment.promoCodes.clear();
            Object data = resource.getData();
            j.c(data);
            applyCouponFragment.promoCodes.addAll((Collection) data);
            applyCouponFragment.getAdapter().setPromoCodes(applyCouponFragment.promoCodes);
            // Checked on the adapter's items after setItems; an empty result shows the empty text
            // (0 is VISIBLE), otherwise it is hidden (8 is GONE).
            if (applyCouponFragment.getAdapter().promoCodes.isEmpty()) {
                SearchBarBinding searchBarBinding = applyCouponFragment.binding;
                j.c(searchBarBinding);
                searchBarBinding.emptyText.setVisibility(0);
                return;
            }
            SearchBarBinding currentBinding = applyCouponFragment.binding;
            j.c(currentBinding);
            currentBinding.emptyText.setVisibility(8);
        }
    }
}
