/*
 * Shows the price summary for the pack passed in the navigation arguments and wires up the coupon,
 * share-link and pay actions. When the arguments carry both a promo code and a final price, the
 * summary shows the discounted total and the shared PaymentViewModel is marked as holding that
 * code; otherwise the full amount is shown. The button listeners and LiveData observers are
 * separate classes that are handed this fragment, so the public fields below are the state they
 * share with it. On destroy the coupon state in the activity-scoped view model is cleared and the
 * binding is released.
 */
package com.app.rendalix.ui.payment.fragments.sp

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.helpers.UiHelpers
import app.ui.binding.CardOptionBinding
import app.rendalix.ui.payment.data.PaymentViewModel
import app.payment.callbacks.ApplyCouponClickListener
import app.payment.callbacks.CheckoutButtonClickListener
import app.payment.callbacks.CheckoutFragmentArgs
import app.payment.callbacks.CheckoutSuccessObserver
import app.payment.callbacks.DiscountResultObserver
import app.payment.callbacks.OrderResourceObserver
import app.payment.callbacks.ShareLinkToggleListener
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.payment.models.CheckoutModel
import com.app.rendalix.ui.payment.models.Order
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.utils.roundToTwoDecimals

class CheckoutFragment : Fragment(R.layout.bottomsheet_check_out) {

    companion object {
        const val defaultDiscount = 0
    }


    val checkoutViewModel by navArgs<CheckoutFragmentArgs>()
    val paymentViewModel: PaymentViewModel by sharedViewModel()
    /**
     * This is nullable so onDestroy can drop the view references; it is non-null from
     * onViewCreated onward.
     */
    @JvmField
    var binding: CardOptionBinding? = null
    @JvmField
    var discountAmount: Double = 0.0
    @JvmField
    var checkoutModel: CheckoutModel? = null
    @JvmField
    var order: Order? = null
    @JvmField
    var isProcessing: Boolean = false
    @JvmField
    var isOfflinePayment: Boolean = false
    @JvmField
    var isCouponApplied: Boolean = false
    internal var couponCode: String = ""



    override fun onDestroy() {
        super.onDestroy()
        // The view model is activity-scoped and outlives this screen, so the discount, code and
        // status are reset here so that a later checkout does not start with this coupon.
        paymentViewModel.discountResult.value = Resource.Loading()
        paymentViewModel.promoCode = ""
        paymentViewModel.hasPromoCode = false
        UiHelpers.postEmptyResource(paymentViewModel.promoCodeStatus)
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = CardOptionBinding(
            root = view as ConstraintLayout,
            btnApplyCoupon = view.findRequiredView(R.id.btnApplyCoupon),
            btnPay = view.findRequiredView(R.id.btnPay),
            cardSummery = view.findRequiredView(R.id.cardSummery),
            imageView46 = view.findRequiredView(R.id.imageView46),
            appCompatImageView6 = view.findRequiredView(R.id.imageview),
            materialCardView = view.findRequiredView(R.id.materialCardView),
            message = view.findRequiredView(R.id.message),
            message2 = view.findRequiredView(R.id.message2),
            offlineCard = view.findRequiredView(R.id.offlineCard),
            offlineRadioBtn = view.findRequiredView(R.id.offlineRadioBtn),
            offlineTitle = view.findRequiredView(R.id.offlineTitle),
            shareLinkBtn = view.findRequiredView(R.id.shareLinkBtn),
            textView80 = view.findRequiredView(R.id.textView80),
            textView82 = view.findRequiredView(R.id.textView82),
            tvCouponDiscount = view.findRequiredView(R.id.tvCouponDiscount),
            tvLabelCouponDiscount = view.findRequiredView(R.id.tvLabelCouponDiscount),
            tvLabelOrderAmount = view.findRequiredView(R.id.tvLabelOrderAmount),
            tvLabelTotal = view.findRequiredView(R.id.tvLabelTotal),
            tvOrderAmount = view.findRequiredView(R.id.tvOrderAmount),
            tvPrice = view.findRequiredView(R.id.tvPrice),
            tvPromocode = view.findRequiredView(R.id.tvPromocode),
            tvTotal = view.findRequiredView(R.id.tvTotal),
        )

        (activity as MainActivity).setToolbarTitle("Complete Payment")

        val model = checkoutViewModel.pack
        // With no pack in the arguments, nothing is bound and no listener or observer is
        // registered, leaving the screen with its layout defaults.
        if (model != null) {
            checkoutModel = model
            binding!!.apply {
                textView82.text = model.title

                // Both the code and the final price must be present; a code without a price falls
                // through to the full-price branch.
                if (checkoutViewModel.promoCode != null && checkoutViewModel.finalPrice != null) {
                    paymentViewModel.hasPromoCode = true
                    // Sets the same two view model fields as onPromoSelected in the coupon list
                    // screen.
                    val code = checkoutViewModel.promoCode!!
                    paymentViewModel.promoCode = code

                    val finalPrice = checkoutViewModel.finalPrice!!
                    val calculatePrice = finalPrice.toDouble().roundToTwoDecimals()
                    tvTotal.text = "\u20B9 $calculatePrice"
                    tvPrice.text = "\u20B9 ${model.amount}"
                    tvPromocode.text = "Discount Coupon ${checkoutViewModel.promoCode} Applied"
                    tvOrderAmount.text = "\u20B9 ${model.amount}"
                    // The discount is the list amount minus the rounded final price, cut toward
                    // zero by toInt. For example, an amount of 499 with a rounded final price of
                    // 399.5 shows 99.
                    tvCouponDiscount.text = "-  \u20B9 ${(model.amount - calculatePrice).toInt()}"

                    Toast.makeText(requireContext(), "Coupon code applied", Toast.LENGTH_SHORT)
                        .show()

                } else {
                    tvTotal.text = "\u20B9 ${model.amount}"
                    tvPrice.text = "\u20B9 ${model.amount}"
                    tvOrderAmount.text = "\u20B9 ${model.amount}"
                    // discountAmount starts at 0.0, so a freshly created fragment shows a zero
                    // discount here.
                    tvCouponDiscount.text = "-  \u20B9 ${discountAmount.toInt()}"
                }

                btnApplyCoupon.setOnClickListener(ApplyCouponClickListener(this@CheckoutFragment, model))

                // Inside apply, this is the CardOptionBinding, so the toggle listener receives
                // both the fragment and the views.
                shareLinkBtn.setOnClickListener(ShareLinkToggleListener(this@CheckoutFragment, this))

                btnPay.setOnClickListener(
                    CheckoutButtonClickListener(
                        this@CheckoutFragment
                    )
                )

                // Observers are tied to viewLifecycleOwner and are registered only when a pack was
                // passed.
                paymentViewModel.discountResult.observe(
                    viewLifecycleOwner,
                    DiscountResultObserver(this@CheckoutFragment)
                )
                paymentViewModel.orderResult.observe(
                    viewLifecycleOwner,
                    OrderResourceObserver(this@CheckoutFragment, paymentViewModel)
                )
                paymentViewModel.createOrderResult.observe(
                    viewLifecycleOwner,
                    CheckoutSuccessObserver(this@CheckoutFragment)
                )
            }
        }

    }

    // Looks up a child view the layout must contain, naming the missing id on failure.
    private fun <T : View> View.findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))


}
