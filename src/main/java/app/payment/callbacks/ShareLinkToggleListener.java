/*
 * Toggles the share-link payment option at checkout. Turning it on shows the message and the
 * share-link button, checks the radio and marks the payment as offline. Only the first time,
 * guarded by isCouponApplied, it also starts the button's loading animation and asks the payment
 * view model to create an order for the current pack. Turning it off only unchecks the radio and
 * clears the offline flag, and leaves the message and button visible.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import com.app.rendalix.ui.payment.fragments.sp.CheckoutFragment;
import com.app.rendalix.ui.payment.models.CheckoutModel;

import app.ui.binding.CardOptionBinding;
import app.rendalix.ui.payment.data.PaymentViewModel;

import java.util.Objects;

public final class ShareLinkToggleListener implements View.OnClickListener {
    public final CardOptionBinding binding;
    public final CheckoutFragment fragment;

    public ShareLinkToggleListener(CheckoutFragment checkoutFragment, CardOptionBinding cardOptionBinding) {
        this.fragment = checkoutFragment;
        this.binding = cardOptionBinding;
    }

    public final void onClick(View view) {
        CheckoutFragment checkoutFragment = this.fragment;
        CardOptionBinding cardOptionBinding = this.binding;
        int defaultDiscount = CheckoutFragment.defaultDiscount;
        Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
        Intrinsics.checkNotNullParameter(cardOptionBinding, "$this_apply");
        // isOfflinePayment decides which way the toggle goes, and each tap flips it.
        if (!checkoutFragment.isOfflinePayment) {
            View titleView = cardOptionBinding.title;
            Intrinsics.checkNotNullExpressionValue(titleView, "message2");
            titleView.setVisibility(View.VISIBLE);
            CircularProgressButton circularProgressButton = cardOptionBinding.loadingButton;
            Intrinsics.checkNotNullExpressionValue(circularProgressButton, "shareLinkBtn");
            circularProgressButton.setVisibility(View.VISIBLE);
            cardOptionBinding.radio.setChecked(true);
            checkoutFragment.isOfflinePayment = true;
            // The flag is set before the request and never cleared here, so later taps that turn
            // the option back on show the views without creating another order.
            if (!checkoutFragment.isCouponApplied) {
                checkoutFragment.isCouponApplied = true;
                CircularProgressButton loadingButton = cardOptionBinding.loadingButton;
                Objects.requireNonNull(loadingButton);
                loadingButton.startAnimation();
                PaymentViewModel paymentViewModel = checkoutFragment.getPaymentViewModel();
                CheckoutModel checkoutModel = checkoutFragment.checkoutModel;
                // Without a checkoutModel the order is created for pack id 0 with an empty type.
                int packId = checkoutModel == null ? 0 : checkoutModel.getId();
                CheckoutModel currentModel = checkoutFragment.checkoutModel;
                String type;
                if (currentModel == null || (type = currentModel.getType()) == null) {
                    type = "";
                }
                // The third argument is always true here, because the flag was set just above.
                paymentViewModel.createOrder(packId, type, checkoutFragment.isCouponApplied);
                return;
            }
            return;
        }
        cardOptionBinding.radio.setChecked(false);
        checkoutFragment.isOfflinePayment = false;
    }
}
