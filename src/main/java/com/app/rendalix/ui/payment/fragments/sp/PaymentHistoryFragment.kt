/*
 * Shows a paged list of past payments in a RecyclerView and lets the user repeat or retry a
 * payment from a row. The binding is set when the view is created and cleared in onDestroy. Paging
 * data from the fragment's own view model goes into the adapter, whose load states toggle an empty
 * message. Repeating a payment starts a pack check on the view model and observes its result,
 * while retrying hands off to the hosting activity.
 */
package com.app.rendalix.ui.payment.fragments.sp

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import app.ui.binding.RecyclerTextBinding
import app.rendalix.ui.payment.data.PaymentViewModel
import app.payment.listeners.PaymentHistoryAdapter
import app.payment.callbacks.PaymentHistoryPackObserver
import app.payment.callbacks.PaymentHistoryRedeemObserver
import app.payment.callbacks.PaymentHistoryRefreshObserver
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentHistoryFragment :
    Fragment(R.layout.fragment_payment_history),
    PaymentHistoryAdapter.PaymentActionListener {

    private var binding: RecyclerTextBinding? = null
    lateinit var adapter: PaymentHistoryAdapter
    val viewModel: PaymentViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this instance to the activity, so other fragments of the same
     * activity see the same createOrderResult, unlike the fragment-scoped viewModel above.
     */
    private val activityViewModel: PaymentViewModel by sharedViewModel()

    companion object {
        const val defaultPosition = 0

    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RecyclerTextBinding.bind(view)
        (activity as MainActivity).setToolbarTitle("Transaction History")

        adapter = PaymentHistoryAdapter(this)

        // The non-null assertions here and in the load-state listener rely on binding having been
        // set on the previous line.
        binding!!.recyclerView.adapter = adapter
        // Show the empty text once the list finished loading without any item
        adapter.addLoadStateListener { loadState ->
            val isEmpty = loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    adapter.itemCount < 1
            binding!!.emptyText.isVisible = isEmpty
        }
        // Tying collection to the view lifecycle stops it when the view is destroyed, and
        // collectLatest cancels a pending submitData as soon as a newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getPaymentPagingFlow()
                .collectLatest { pagingData ->
                    // Submit data regardless of loading state
                    adapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
                }
        }

        activityViewModel.createOrderResult.observe(viewLifecycleOwner, PaymentHistoryRefreshObserver(this))
    }

    override fun onRepeatPayment(id: Int?, type: String?) {
        // A null id does nothing, and any type other than the two strings below is ignored.
        id?.let {
            when (type) {
                "doubtcreditstore" -> {
                        viewModel.checkDoubtPack(it)
                        // Old observers are removed first so that repeated taps do not stack
                        // several observers that would all react to the same result.
                        viewModel.redeemResult.removeObservers(viewLifecycleOwner)
                        viewModel.redeemResult.observe(
                            viewLifecycleOwner,
                            PaymentHistoryRedeemObserver(
                                fragment = this,
                                id,
                                "doubtcreditstore",
                            )
                        )

                }

                "classroompack" -> {
                    viewModel.checkClassPack(it)
                    // This clears earlier observers for the same reason as in the branch above.
                    viewModel.classPackResult.removeObservers(viewLifecycleOwner)
                    viewModel.classPackResult.observe(
                        viewLifecycleOwner,
                        PaymentHistoryPackObserver(
                            fragment = this,
                            id,
                            type
                        )
                    )
                }
            }
        }

    }

    /**
     * The arguments go to the activity unchanged, nulls included.
     */
    override fun onRetryPayment(orderId: String?, id: Int?, type: String?) {
        (activity as MainActivity).openRazorpayCheckout(orderId, id, type)
    }



}
