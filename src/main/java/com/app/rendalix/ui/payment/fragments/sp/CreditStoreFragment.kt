/*
 * Runs a credit store screen with two pages in a ViewPager2 and two text tabs above it, and hides
 * the activity toolbar while the screen is shown. A page-change callback restyles the tabs on
 * every selection. It stores the position in currentTab only after the startup window ends, which
 * happens when the user drags or after the delay. A coroutine reads the tab from the navigation
 * arguments once per fragment instance, waits 500 ms, then scrolls the pager to it with animation.
 * The back, history and tab click listeners each receive this fragment, and the tab listeners also
 * receive the binding.
 */
package com.app.rendalix.ui.payment.fragments.sp

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import app.ui.binding.FragmentStoreBinding
import app.payment.callbacks.CreditStoreBackListener
import app.payment.callbacks.CreditStoreFirstTabListener
import app.payment.callbacks.CreditStoreFragmentArgs
import app.payment.callbacks.CreditStoreHistoryClickListener
import app.payment.callbacks.CreditStoreSecondTabListener
import app.payment.listeners.PaymentPagerAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreditStoreFragment :
    Fragment(R.layout.fragment_store) {

    @JvmField
    var currentTab = DEFAULT_TAB
    /**
     * This flag lives on the fragment rather than the view, so when the view is recreated the
     * argument tab does not override currentTab.
     */
    private var initialTabApplied = false

    private var _binding: FragmentStoreBinding? = null
    /**
     * This throws if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!

    private val argsLazy by navArgs<CreditStoreFragmentArgs>()

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        _binding = FragmentStoreBinding.bind(view)
        (activity as MainActivity).setToolbarVisible(false)

        binding.btnBack.setOnClickListener(CreditStoreBackListener(this))
        binding.btnTransactionHistory.setOnClickListener(CreditStoreHistoryClickListener(this))

        binding.vpStore.adapter = PaymentPagerAdapter(this)
        // Every page change, swipes included, is stored in currentTab, so a recreated view reopens
        // on the last page shown. The pager's own initial selection before the tab is applied is not.
        var initialSelectionPending = true
        // Both this callback and the coroutine below clear initialSelectionPending, whichever runs
        // first.
        binding.vpStore.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // A drag during the 500 ms wait ends the startup window early, so an early swipe
                // is still recorded.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    initialSelectionPending = false
                }
            }

            override fun onPageSelected(position: Int) {
                if (!initialSelectionPending) {
                    currentTab = position
                }
                // For example, position 1 highlights the second tab.
                if (position == 0) {
                    highlightFirstTab()
                } else {
                    highlightSecondTab()
                }
            }
        })

        lifecycleScope.launch(Dispatchers.Main) {
            // The tab from the arguments is applied only once, later views keep the selected tab
            if (!initialTabApplied) {
                currentTab = argsLazy.tabId
                initialTabApplied = true
            }

            // The wait runs on the main dispatcher, so the later binding calls stay on the UI
            // thread.
            delay(500)
            initialSelectionPending = false

            // A tabId of 3 falls into the else branch and opens page 1.
            if (currentTab == 0) {
                binding.vpStore.setCurrentItem(0, true)
                highlightFirstTab()
            } else {
                binding.vpStore.setCurrentItem(1, true)
                highlightSecondTab()
            }
        }

        binding.tvBuyDoubts.setOnClickListener(
            CreditStoreFirstTabListener(binding, this)
        )

        binding.tvClasses.setOnClickListener(
            CreditStoreSecondTabListener(binding, this)
        )

    }

    /**
     * Only one tab keeps the drawable and white text, so the other tab is reset each time.
     */
    fun highlightFirstTab() {
        binding.tvBuyDoubts.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_earn_tab)
        binding.tvBuyDoubts.setTextColor(Color.WHITE)

        binding.tvClasses.background = null
        binding.tvClasses.setTextColor(Color.BLACK)
    }

    fun highlightSecondTab() {
        binding.tvClasses.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.bg_earn_tab)
        binding.tvClasses.setTextColor(Color.WHITE)

        binding.tvBuyDoubts.background = null
        binding.tvBuyDoubts.setTextColor(Color.BLACK)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * currentTab holds 0 until the coroutine applies the argument tab.
         */
        const val DEFAULT_TAB = 0
    }
}
