/*
 * Keeps the tab strip following swipes on the pager, once the callback is registered on the
 * ViewPager2.
 */
package com.app.rendalix.ui.dashboard.fragments

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.BooksTabBinding

// Listener to sync ViewPager2 page changes with TabLayout
class PageToTabSyncListenerAlt5(private val binding: BooksTabBinding) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Passing true as the second argument also asks TabLayout to move its selection indicator
        // to the chosen tab.
        binding.tabs.selectTab(
            binding.tabs.getTabAt(position), true
        )

    }
}
