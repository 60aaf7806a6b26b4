package com.app.rendalix.ui.dashboard.fragments

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.VideosTabBinding

// Listener to sync ViewPager2 page changes with TabLayout
class PageToTabSyncListenerAlt3(private val binding: VideosTabBinding) : ViewPager2.e() {
    /**
     * The position goes to tabs.l unchanged, and the result goes to tabs.w with true.
     */
    override fun c(position: Int) {
        binding.tabs.w(
            binding.tabs.l(position), true
        )

    }
}
