/*
 * Observes the result of redeeming something from the payment history screen and turns a
 * successful redeem into a checkout. On Success it builds a title and credit from the Redeem data,
 * wraps them with the stored pack id and referral code in a CheckoutModel, and navigates straight
 * to the checkout screen. On Error it shows the message in a toast. Both of these branches reset
 * redeemResult on the view model, and Loading is ignored.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.payment.fragments.sp.PaymentHistoryFragment;
import com.app.rendalix.ui.payment.models.CheckoutModel;
import com.app.rendalix.ui.payment.models.Redeem;

import java.io.Serializable;



public final class PaymentHistoryRedeemObserver implements Observer {
    public final PaymentHistoryFragment fragment;
    public final int packId;
    public final String referralCode;

    @Override
    public final void onChanged(Object resource) {
        PaymentHistoryFragment fragment = this.fragment;
        int packId = this.packId;
        String referralCode = this.referralCode;
        Resource resource2 = (Resource) resource;
        int defaultPosition = PaymentHistoryFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (resource2 instanceof Resource.Success) {
            Object data = resource2.getData();
            // A Success with null data throws here instead of failing later on a cast.
            Intrinsics.checkNotNull(data);
            // An unlimited duration takes priority over the value. For example, a duration of "30
            // Days" gives "Unlimited Doubts for 30 Days"; with no duration, a value of 50 gives
            // "50 Doubt Credits".
            String title = ((Redeem) data).getUnlimitedDuration() != null ? Intrinsics.stringPlus("Unlimited Doubts for ", ((Redeem) resource2.getData()).getUnlimitedDuration()) : ((Redeem) resource2.getData()).getValue() + " Doubt Credits";
            Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
            Integer creditValue = ((Redeem) resource2.getData()).getCredit();
            // A null credit throws even though the result is a Success, so every redeem that
            // reaches checkout carries a credit.
            Intrinsics.checkNotNull(creditValue);
            double credit = (double) creditValue.intValue();
            CheckoutModel model = new CheckoutModel(packId, title, credit, referralCode);
            Bundle bundle = new Bundle();
            // The model is stored as Parcelable or else Serializable; a type that is neither
            // leaves "pack" out of the bundle.
            if (Parcelable.class.isAssignableFrom(CheckoutModel.class)) {
                bundle.putParcelable("pack", model);
            } else if (Serializable.class.isAssignableFrom(CheckoutModel.class)) {
                bundle.putSerializable("pack", (Serializable) (Object) model);
            }
            // putString with null still stores the key, so checkout finds promoCode and finalPrice
            // present but holding null rather than absent.
            bundle.putString("promoCode", null);
            bundle.putString("finalPrice", null);
            // Unlike the class pack path, this goes directly to checkout and skips mentor
            // selection.
            controller.navigate(R.id.action_paymentHistoryFragment_to_checkoutFragment, bundle, null);
            UiHelpers.reset(fragment.getViewModel().redeemResult);
        } else if (!(resource2 instanceof Resource.Loading) && (resource2 instanceof Resource.Error)) {
            // Only Error shows a toast and resets; Loading leaves redeemResult as it is.
            Toast.makeText(fragment.requireContext(), resource2.getMessage(), Toast.LENGTH_SHORT).show();
            UiHelpers.reset(fragment.getViewModel().redeemResult);
        }
    }

    public PaymentHistoryRedeemObserver(PaymentHistoryFragment fragment, int packId, String referralCode) {
        this.fragment = fragment;
        this.packId = packId;
        this.referralCode = referralCode;
    }
}
