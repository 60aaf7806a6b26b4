/*
 * Shows open and closed complaints in a ViewPager2 whose pages come from HelpCenterPagerAdapter,
 * with a TabLayout above it. The tabs are added by hand rather than linked by a mediator, so two
 * listeners keep them in step. A tab click moves the pager, and a swipe selects the matching tab.
 * The binding exists only while the view does.
 */
package com.app.rendalix.ui.helpcenter.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.app.rendalix.R
import com.google.android.material.tabs.TabLayout
import app.ui.binding.TabPagerBinding4
import app.helpcenter.adapters.HelpCenterPagerAdapter

class AllComplaintsFragment  : Fragment(R.layout.fragment_all_complaints) {

    private var binding: TabPagerBinding4? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding = TabPagerBinding4.bind(view)

        binding?.let { nonNullBinding ->
            val tabLayout = nonNullBinding.tabLayout
            // The second argument selects a tab only while the layout is still empty. So Open
            // Complaints, at position 0, starts selected and Closed Complaints does not.
            tabLayout.addTab(
                tabLayout.newTab().apply {
                    text = "Open Complaints"
                }, tabLayout.tabCount == 0
            )

            tabLayout.addTab(
                tabLayout.newTab().apply {
                    text = "Closed Complaints"
                }, tabLayout.tabCount == 0
            )

            // Set the pager adapter
            nonNullBinding.viewPager.adapter = HelpCenterPagerAdapter(this)

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to page 0.
                    val pos = tab?.position ?: 0
                    nonNullBinding.viewPager.let{
                        it.setCurrentItem(pos)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            // Add change listener for viewpager so swipe can also select the respective tab
            nonNullBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Any position other than 0 selects tab 1, which matches the two tabs added above.
                override fun onPageSelected(position: Int) {
                    if (position == 0) {
                        tabLayout.selectTab(tabLayout.getTabAt(0), true)
                    } else {
                        tabLayout.selectTab(tabLayout.getTabAt(1), true)
                    }
                }
            })
        }
    }

    /**
     * The fragment can outlive its view on the back stack, so the binding is dropped here to
     * release view references.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
