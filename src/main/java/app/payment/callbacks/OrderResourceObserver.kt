/*
 * Handles order results for the checkout screen. On success it stores the order on the fragment
 * and marks it as processing. Then it opens Razorpay checkout, rebinds the button to the order's
 * link when a coupon was applied, or, for a zero amount, resets the promo state and navigates up.
 * After a success or an error it posts an empty resource to orderResult.
 */
package app.payment.callbacks

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.rendalix.ui.payment.data.PaymentViewModel
import app.ui.helpers.UiHelpers
import com.app.rendalix.MainActivity
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.payment.fragments.sp.CheckoutFragment
import com.app.rendalix.ui.payment.models.Order

class OrderResourceObserver(
    private val fragment: CheckoutFragment,
    private val viewModel: PaymentViewModel
) : Observer<Resource<Order>> {
    override fun onChanged(it: Resource<Order>?) {
        when (it) {
            is Resource.Success -> {
                // A Success with null data throws NullPointerException here.
                val order = it.data!!
                fragment.order = order

                fragment.isProcessing = true
                // An amount of 0 or less means nothing is left to pay, for example after a 100%
                // discount.
                if (order.amount > 0) {
                    if (!fragment.isCouponApplied) (fragment.activity as MainActivity).openRazorpayCheckout(
                        fragment.order?.order_id,
                        fragment.order?.amount,
                        fragment.order?.currency
                    )
                    else {
                        // When a coupon is applied, the order's link becomes couponCode and the
                        // next button click goes to OrderLinkClickListener instead of paying.
                        fragment.couponCode = order.link
                        fragment.binding!!.loadingButton.revertAnimation()
                        fragment.binding!!.loadingButton.setOnClickListener(
                            OrderLinkClickListener(fragment)
                        )
                    }
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        "You have bought this pack at 100% discount",
                        Toast.LENGTH_LONG
                    ).show()
                    // These resets go to the fragment's paymentViewModel, while the injected
                    // viewModel is only used to clear orderResult.
                    val paymentViewModel = fragment.paymentViewModel
                    paymentViewModel.discountResult.value = Resource.Empty()
                    paymentViewModel.promoCode = ""
                    paymentViewModel.hasPromoCode = false
                    UiHelpers.postEmptyResource(paymentViewModel.promoCodeStatus)
                    paymentViewModel.createOrderResult.value = Resource.Empty()
                    fragment.findNavController().navigateUp()
                }
                UiHelpers.postEmptyResource(viewModel.orderResult)
            }

            is Resource.Error -> {
                UiHelpers.postEmptyResource(viewModel.orderResult)
            }

            is Resource.Loading -> {

            }

            else -> {}
        }
    }
}
