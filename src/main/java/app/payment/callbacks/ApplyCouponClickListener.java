/*
 * Opens the coupon screen from checkout for one pack. On a tap it finds the navigation controller
 * hosting the checkout fragment and navigates to the apply-coupon destination, passing the pack's
 * id and content type as arguments so that screen knows which pack the coupon is for.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.payment.fragments.sp.CheckoutFragment;
import com.app.rendalix.ui.payment.models.CheckoutModel;


public final class ApplyCouponClickListener implements View.OnClickListener {
    public final CheckoutFragment fragment;
    public final CheckoutModel pack;

    public ApplyCouponClickListener(CheckoutFragment checkoutFragment, CheckoutModel checkoutModel) {
        this.fragment = checkoutFragment;
        this.pack = checkoutModel;
    }

    public final void onClick(View view) {
        CheckoutFragment checkoutFragment = this.fragment;
        CheckoutModel checkoutModel = this.pack;
        int defaultDiscount = CheckoutFragment.defaultDiscount;
        Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
        Intrinsics.checkNotNullParameter(checkoutModel, "$pack");
        Intrinsics.checkNotNullParameter(checkoutFragment, "$this$findNavController");
        // findNavController throws if the fragment is not inside a navigation host, so the tap
        // must come while the fragment is shown there.
        NavController navController = NavHostFragment.findNavController(checkoutFragment);
        Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
        int id = checkoutModel.getId();
        String type = checkoutModel.getType();
        // A null type throws here, so the bundle never carries a null content type.
        Intrinsics.checkNotNullParameter(type, "contentType");
        Intrinsics.checkNotNullParameter(type, "contentType");
        Bundle bundle = new Bundle();
        bundle.putInt("packId", id);
        bundle.putString("contentType", type);
        // No navigation options are passed, so the graph's own settings for this action decide the
        // transition and back stack.
        navController.navigate(R.id.action_checkoutFragment_to_applyCouponFragment, bundle, null);
    }
}
