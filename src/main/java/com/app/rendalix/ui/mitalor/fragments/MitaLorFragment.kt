/*
 * Builds a tabbed screen whose tab strip and ViewPager2 are kept in step by hand: a page-change
 * callback selects the matching tab, and a tab listener moves the pager. The tab list and page
 * count depend on the login flag (three pages when logged out, two when logged in), so tab indices
 * line up with adapter pages. On the first view creation of each fragment instance, a delayed
 * coroutine jumps to the tab index from the navigation arguments, and the session LiveData is
 * observed for the view's lifetime.
 */
package com.app.rendalix.ui.mitalor.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.TabsBinding
import app.ui.main.MainViewModel
import app.data.mitalor.MitaLorViewModel
import app.mitalor.adapter.MitaLorPagerAdapter
import app.mitalor.listeners.MitaLorFragmentArgs
import app.mitalor.listeners.MitaLorHelpClickListener
import app.mitalor.listeners.MitaLorResetObserver
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MitaLorFragment : Fragment(R.layout.fragment_doubt_class) {

    private val classViewModel: MitaLorViewModel by sharedViewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()
    private val navArgs: MitaLorFragmentArgs by navArgs()
    companion object {
        const val initialPosition = 0
    }
    @JvmField var binding: TabsBinding? = null
    /**
     * Lives on the fragment instance, not the view, so the jump to navArgs.tabId runs once even
     * when the view is recreated from the back stack.
     */
    private var dataLoaded = false
    lateinit var pagerAdapter: MitaLorPagerAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = TabsBinding.bind(view)
        (activity as MainActivity).setToolbarTitle("My Classes")
        binding!!.apply {
            clearTask.rootLayout.setOnClickListener(
                MitaLorHelpClickListener(this@MitaLorFragment)
            )

            var tab = tabs.newTab()
            tab.text = "Dashboard"
            // The tabCount == 0 check means only the first tab added, Dashboard, is selected on
            // add.
            tabs.addTab(tab, tabs.tabCount == 0)
            // If user is logged in, don't show free demo button/screen
            if(mainViewModel.loggedInFlag.value != true) {
                tab = tabs.newTab()
                tab.text = "Free Trial"
                tabs.addTab(tab, tabs.tabCount == 0)
                pagerAdapter = MitaLorPagerAdapter(this@MitaLorFragment, 3)
            } else {
                pagerAdapter = MitaLorPagerAdapter(this@MitaLorFragment, 2)
            }
            tab = tabs.newTab()
            tab.text = "Class Recordings"
            tabs.addTab(tab, tabs.tabCount == 0)
            pager.adapter = pagerAdapter
            val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    tabs.selectTab(tabs.getTabAt(position), true)
                }
            }

            pager.registerOnPageChangeCallback(pageChangeCallback)

            // Swiping is off, so pages change only through tab taps or code.
            pager.setUserInputEnabled(false)
            if(!dataLoaded) {
                dataLoaded = true
                lifecycleScope.launch(Dispatchers.Main) {
                    // The 10 ms delay on the main dispatcher makes the jump happen after this
                    // method has returned with the adapter attached.
                    delay(10)
                    pager.setCurrentItem(navArgs.tabId)
                }
            }
            // Runs before the tab listener is added, so it only highlights index 1 (Free Trial
            // when logged out, Class Recordings when logged in) without moving the pager.
            tabs.selectTab(tabs.getTabAt(1), true)

            // tab, user clicked listener
            val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to page 0.
                    pager.setCurrentItem(tab?.position ?: 0, true)
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {

                }
            }
            tabs.addOnTabSelectedListener(tabSelectedListener)
        }

        // Bound to viewLifecycleOwner, so the observer is dropped with the view and added again on
        // each new view.
        classViewModel.session.observe(viewLifecycleOwner,
            MitaLorResetObserver(this)
        )
    }
}
