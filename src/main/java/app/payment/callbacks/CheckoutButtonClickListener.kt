/*
 * Handles the checkout button by reopening Razorpay checkout for an order already created, or else
 * asking the payment view model to create one.
 */
package app.payment.callbacks

import android.view.View
import com.app.rendalix.MainActivity
import com.app.rendalix.ui.payment.fragments.sp.CheckoutFragment

class CheckoutButtonClickListener(private val fragment: CheckoutFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This is cleared first so that OrderResourceObserver opens checkout for the new order
        // instead of showing a coupon link.
        fragment.isCouponApplied = false
        if (fragment.isProcessing && fragment.order != null) {
            (fragment.activity as MainActivity).openRazorpayCheckout(
                fragment.order?.order_id, fragment.order?.amount, fragment.order?.currency
            )
        } else {
            fragment.paymentViewModel.createOrder(
                fragment.checkoutModel?.id ?: 0,
                fragment.checkoutModel?.type ?: "",
                true
            )
        }
    }
}
