/*
 * Hosts a two-page credit screen on a ViewPager2 with swiping disabled, so pages change only from
 * code. Whenever a page is selected, the two header text views are restyled so the active one gets
 * the tab background and white text. On view creation it requests social activity from a
 * fragment-scoped view model and wires back and tab clicks to listeners. It picks the starting
 * page from the tabId navigation argument after a short delay. It also observes coins from a
 * payment view model shared at activity scope.
 */
package com.app.rendalix.ui.payment.fragments.coins

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.OnboardingBinding2
import app.dashboard.DashBoardViewModel
import app.rendalix.ui.payment.data.PaymentViewModel
import app.payment.listeners.CreditPagerAdapter
import app.credit.CreditBalanceObserver
import app.credit.FreeCreditFirstTabListener
import app.credit.FreeCreditFragmentArgs
import app.credit.FreeCreditSecondTabListener
import app.credit.NavigateUpClickListener
import com.app.rendalix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FreeCreditFragment :Fragment(R.layout.fragment_earn_doubts2){

    @JvmField
    var binding: OnboardingBinding2? = null
    /**
     * viewModel() scopes this instance to the fragment, while sharedViewModel() on the next line
     * returns the activity-scoped instance shared with other fragments.
     */
    private val creditService: DashBoardViewModel by viewModel()
    private val earnViewModel: PaymentViewModel by sharedViewModel()
    /**
     * Page 0 highlights subtitle and page 1 highlights footer. binding!! throws if this runs
     * before onViewCreated or after onDestroy.
     */
    fun showEarnTab(){
        binding!!.apply {
            subtitle.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_earn_tab)
            subtitle.setTextColor(Color.WHITE)

            footer.background = null
            footer.setTextColor(Color.BLACK)
        }
    }

    fun showRedeemTab(){
        binding!!.apply {
            footer.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_earn_tab)
            footer.setTextColor(Color.WHITE)

            subtitle.background = null
            subtitle.setTextColor(Color.BLACK)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Lazily reads the navigation arguments; only tabId is used, to choose the starting page.
     */
    private val tabViewModel by navArgs<FreeCreditFragmentArgs>()
    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        binding = OnboardingBinding2.bind(itemView)
        // Runs on every view creation, including on return from the back stack.
        creditService.getSocialActivity()
        binding!!.apply {
            backButton.setOnClickListener(NavigateUpClickListener(this@FreeCreditFragment))

            pager.adapter = CreditPagerAdapter(this@FreeCreditFragment)
            // With user input disabled, only setCurrentItem calls change the page.
            pager.isUserInputEnabled = false
            // Keeps the header styling in step with the page. Every position other than 0 is
            // treated as the second tab.
            pager.registerOnPageChangeCallback(object :  ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    if(position == 0){
                        showEarnTab()
                    }else{
                        showRedeemTab()
                    }
                }
            })
            // Waits 200 ms on the main thread before choosing the page. The job is cancelled if
            // the fragment's lifecycle is destroyed first.
            lifecycleScope.launch(Dispatchers.Main) {
                delay(200)
                // Example: a tabId of 0 shows page 0 with subtitle highlighted, while 1 or any
                // other value shows page 1 with footer highlighted.
                if(tabViewModel.tabId == 0) {
                    pager.setCurrentItem(0)
                    showEarnTab()
                }else{
                    pager.setCurrentItem(1)
                    showRedeemTab()
                }
            }

            // Both tab listeners receive the binding and the fragment.
            subtitle.setOnClickListener(FreeCreditFirstTabListener(this,this@FreeCreditFragment))
            footer.setOnClickListener(FreeCreditSecondTabListener(this,this@FreeCreditFragment))
        }
        // The observer gets the fragment itself. viewLifecycleOwner removes it when the view is
        // destroyed, and each new view adds a fresh one.
        earnViewModel.coins.observe(viewLifecycleOwner, CreditBalanceObserver(this))

    }
}
