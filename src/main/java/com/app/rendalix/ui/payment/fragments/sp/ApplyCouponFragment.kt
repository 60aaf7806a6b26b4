/*
 * Lists the promo codes fetched for one pack and content type, filters them as the user types, and
 * records the chosen code in the activity-scoped PaymentViewModel. Setup reads the navigation
 * arguments, starts the fetch, attaches the adapter and a text watcher, then observes the code
 * list and code status for the view's lifetime. A tap reaches onPromoSelected through the
 * adapter's listener, and the checkout screen can observe what that method writes.
 */
package com.app.rendalix.ui.payment.fragments.sp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.helpers.UiHelpers
import app.ui.binding.SearchBarBinding
import app.rendalix.ui.payment.data.PaymentViewModel
import app.payment.listeners.CouponAdapter
import app.payment.callbacks.ApplyCouponFragmentArgs
import app.payment.callbacks.CouponListObserver
import app.payment.callbacks.CouponResultObserver
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.payment.models.Discount
import com.app.rendalix.ui.payment.models.PromoCode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ApplyCouponFragment : Fragment(R.layout.fragment_apply_coupon),
    CouponAdapter.CouponListener {

    companion object {
        const val initialCouponIndex = 0
    }


    val paymentViewModel: PaymentViewModel by sharedViewModel()
    lateinit var binding: SearchBarBinding
    private val couponViewModel: ApplyCouponFragmentArgs by navArgs()
    @JvmField
    val promoCodes: MutableList<PromoCode> = mutableListOf()
    lateinit var adapter: CouponAdapter

    override fun onPromoSelected(code: PromoCode) {
        // The plain fields are set before the LiveData values because setting value notifies
        // active observers at once, and those observers may read hasPromoCode or promoCode.
        paymentViewModel.hasPromoCode = true
        paymentViewModel.promoCode = code.code
        paymentViewModel.promoCodeStatus.value = Resource.Success("PromoCode Applied")
        paymentViewModel.discountResult.value = Resource.Success(
            Discount(
                code.discountType,
                code.maxValue,
                code.value
            )
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        // promoCodes lives in the activity-scoped view model and would outlive this fragment, so
        // on destroy it is passed to UiHelpers.postEmptyResource.
        UiHelpers.postEmptyResource(paymentViewModel.promoCodes)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = SearchBarBinding(
            root = view as ConstraintLayout,
            constraintLayout1 = view.findRequiredView(R.id.constraintLayout1),
            etCouponCode = view.findRequiredView(R.id.etCouponCode),
            resultList = view.findRequiredView(R.id.rvCoupons),
            availableResults = view.findRequiredView(R.id.tvAvailableCoupons),
            emptyText = view.findRequiredView(R.id.tvNotFound),
        )

        (activity as MainActivity).setToolbarTitle("Apply Coupons")

        val packId = couponViewModel.packId

        val contentType = couponViewModel.contentType
        paymentViewModel.fetchPromoCodes(packId, contentType)

        // The adapter is assigned before the text watcher is attached, since afterTextChanged
        // reads this lateinit field.
        adapter = CouponAdapter(this@ApplyCouponFragment, contentType)
        binding.resultList.adapter = adapter

        binding.etCouponCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                val searchQuery = editable.toString()

                if (searchQuery.isNotEmpty()) {
                    val temp = mutableListOf<PromoCode>()
                    for (code in promoCodes) {
                        // String.contains is case-sensitive by default, so a query of SAVE matches
                        // SAVE10 but not save10.
                        if (code.code.contains(searchQuery)) {
                            temp.add(code)
                        }
                    }
                    adapter.setPromoCodes(temp)
                } else {
                    // An empty query shows the whole list again.
                    adapter.setPromoCodes(promoCodes)

                }

                // The check reads back the adapter's list, so the not-found text follows whichever
                // list was just set, filtered or full.
                if (adapter.promoCodes.isEmpty()) {
                    binding.emptyText.visibility = View.VISIBLE
                } else {
                    binding.emptyText.visibility = View.GONE
                }
            }
        })

        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // even though the view model lives on.
        paymentViewModel.promoCodes.observe(
            viewLifecycleOwner,
            CouponListObserver(this@ApplyCouponFragment)
        )
        paymentViewModel.promoCodeStatus.observe(
            viewLifecycleOwner,
            CouponResultObserver(this@ApplyCouponFragment)
        )


    }

    // Looks up a child view the layout must contain, naming the missing id on failure.
    private fun <T : View> View.findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))


}
