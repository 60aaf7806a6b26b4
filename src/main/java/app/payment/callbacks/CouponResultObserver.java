/*
 * Handles the outcome of applying a coupon on the coupon screen. A success shows a short
 * confirmation and navigates up to the previous screen. An error is shown through
 * UiHelpers.toastMessage. In every case, loading and empty included, the promo-code status in the
 * payment view model is reset afterwards.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.payment.fragments.sp.ApplyCouponFragment;

import app.ui.helpers.UiHelpers;

public final class CouponResultObserver implements Observer {
    public final ApplyCouponFragment fragment;

    public CouponResultObserver(ApplyCouponFragment applyCouponFragment) {
        this.fragment = applyCouponFragment;
    }

    public final void onChanged(Object obj) {
        ApplyCouponFragment applyCouponFragment = this.fragment;
        Resource resource = (Resource) obj;
        int couponIndex = ApplyCouponFragment.initialCouponIndex;
        Intrinsics.checkNotNullParameter(applyCouponFragment, "this$0");
        if (resource instanceof Resource.Success) {
            Toast.makeText(applyCouponFragment.requireContext(), "Discount Coupon Applied", Toast.LENGTH_SHORT).show();
            Intrinsics.checkNotNullParameter(applyCouponFragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(applyCouponFragment);
            Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
            navController.navigateUp();
        } else if (resource instanceof Resource.Error) {
            UiHelpers.toastMessage(resource, applyCouponFragment.requireContext(), 0);
        }
        // This line runs for every emitted value, not only success and error, so each emission
        // ends with the status reset.
        UiHelpers.resetValue(applyCouponFragment.getPaymentViewModel().promoCodeStatus);
    }
}
