package com.app.rendalix.ui.dashboard.fragments

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.VideosTabBinding

// Listener to sync ViewPager2 page changes with TabLayout
class PageToTabSyncListenerAlt3(private val binding: VideosTabBinding) : ViewPager2.OnPageChangeCallback() {
    /**
     * Page positions and tab indexes must line up one to one, since the position is passed
     * straight to getTabAt.
     */
    override fun onPageSelected(position: Int) {
        binding.tabs.selectTab(
            binding.tabs.getTabAt(position), true
        )

    }
}
