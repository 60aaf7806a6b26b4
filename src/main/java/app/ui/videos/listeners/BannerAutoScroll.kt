/*
 * Steps the dashboard banner pager forward every four seconds and wraps from the last page to the
 * first, until the coroutine that launched it is cancelled.
 */
package app.ui.videos.listeners

import kotlinx.coroutines.delay

suspend fun bannerAutoScroll(fragment: VideoDashboardFragment) {
    delay(4000)
    while (true) {
        try {
            fragment.run {
                // With bannerCount 3, page 2 wraps back to 0.
                if (binding!!.banner.viewPager.currentItem < bannerCount - 1) {
                    binding!!.banner.viewPager.setCurrentItem(
                        binding!!.banner.viewPager.currentItem + 1,
                        true
                    )
                } else {
                    binding!!.banner.viewPager.setCurrentItem(0, true)
                }
            }
        } catch (ignore: Exception) {

        }

        delay(4000)
    }

}
