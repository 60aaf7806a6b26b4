package com.app.rendalix.ui.dashboard.fragments

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.BooksTabBinding

// Listener to sync ViewPager2 page changes with TabLayout
class PageToTabSyncListenerAlt4(private val binding: BooksTabBinding) : ViewPager2.e() {
    /**
     * There is no bounds check: the page position goes straight to tabs.l, then to tabs.w.
     */
    override fun c(position: Int) {
        binding.tabs.w(
            binding.tabs.l(position), true
        )

    }
}
