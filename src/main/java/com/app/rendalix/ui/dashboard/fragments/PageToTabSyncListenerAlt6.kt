package com.app.rendalix.ui.dashboard.fragments

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.BooksTabBinding

// Listener to sync ViewPager2 page changes with TabLayout
class PageToTabSyncListenerAlt6(private val binding: BooksTabBinding) : ViewPager2.OnPageChangeCallback() {
    /**
     * There is no bounds check: the page position goes straight to tabs.getTabAt, then to tabs.selectTab.
     */
    override fun onPageSelected(position: Int) {
        binding.tabs.selectTab(
            binding.tabs.getTabAt(position), true
        )

    }
}
