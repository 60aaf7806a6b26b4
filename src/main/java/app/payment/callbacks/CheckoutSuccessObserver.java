/*
 * Reacts to the result of creating an order at checkout. On a success it clears all promo-code,
 * discount and order state in the shared payment view model. It then leaves checkout by navigating
 * up and opens the payment-done dialog with the order amount. Loading, empty and error states are
 * ignored.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.payment.fragments.sp.CheckoutFragment;
import com.app.rendalix.ui.payment.models.Order;

import app.rendalix.ui.payment.data.PaymentViewModel;
import app.ui.helpers.UiHelpers;

public final class CheckoutSuccessObserver implements Observer {
    public final CheckoutFragment fragment;

    public CheckoutSuccessObserver(CheckoutFragment checkoutFragment) {
        this.fragment = checkoutFragment;
    }

    public final void onChanged(Object obj) {
        CheckoutFragment checkoutFragment = this.fragment;
        Resource resource = (Resource) obj;
        int defaultDiscount = CheckoutFragment.defaultDiscount;
        Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
        if (resource instanceof Resource.Success) {
            PaymentViewModel paymentViewModel = checkoutFragment.getPaymentViewModel();
            // Putting Empty into these results means observers that attach later see Empty, not
            // this success or an old discount, so the order is not handled twice.
            paymentViewModel.discountResult.setValue(new Resource.Empty<>());
            paymentViewModel.setPromoCode("");
            paymentViewModel.setHasPromoCode(false);
            UiHelpers.resetValue(paymentViewModel.promoCodeStatus);
            paymentViewModel.createOrderResult.setValue(new Resource.Empty<>());
            Intrinsics.checkNotNullParameter(checkoutFragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(checkoutFragment);
            Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
            // Navigating up comes first, so the payment dialog is opened from the destination
            // below checkout rather than on top of checkout.
            navController.navigateUp();
            // The purchase is done: the payment-done dialog shows what was paid, in rupees, and leads to the store.
            Order order = (Order) resource.getData();
            // The order is read from the received resource, which the resets above do not touch;
            // an amount of 49900 gives an mmCount of 499.
            UiHelpers.navigateWithInt("mmCount", order.getAmount() / 100, navController, R.id.paymentDialog, null);
        }
    }
}
