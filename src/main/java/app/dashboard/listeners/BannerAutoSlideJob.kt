/*
 * Runs an endless loop that waits 4 seconds, then moves each of three banner pagers one page
 * forward with smooth scrolling, wrapping to page 0 at its limit. Each pager reads its limit from
 * a different index field on the fragment; the loop stops only when its coroutine is cancelled.
 */
package app.dashboard.listeners

import app.ui.binding.DashboardBinding
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment
import kotlinx.coroutines.delay

//moves each of the three banner pagers one page on every 4 seconds, wrapping back to the first page
suspend fun autoSlideBanners(binding:DashboardBinding,fragment: DashboardFragment) {
    while (true) {
        delay(4000)
        try {
            with(binding.bannerOne.pager) {
                // With a limit of 3, the pages go 0, 1, 2, then back to 0; a limit of 0 or 1 keeps
                // the pager on page 0.
                if (currentItem < fragment.pendingTabIndex - 1) {
                    setCurrentItem(currentItem + 1, true)
                } else {
                    setCurrentItem(0, true)
                }
            }

            with(binding.bannerTwo.pager) {
                if (currentItem < fragment.savedTabIndex - 1) {
                    setCurrentItem(currentItem + 1, true)
                } else {
                    setCurrentItem(0, true)
                }
            }

            with(binding.bannerThree.pager) {
                if (currentItem < fragment.restoredTabIndex - 1) {
                    setCurrentItem(currentItem + 1, true)
                } else {
                    setCurrentItem(0, true)
                }
            }

        } catch (ignored: Exception) {
        }
    }
}
