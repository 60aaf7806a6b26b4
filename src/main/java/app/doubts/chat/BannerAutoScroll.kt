/*
 * Advances a banner pager one page every four seconds, wrapping to the first page after the last,
 * until the calling coroutine is cancelled.
 */
package app.doubts.chat

import app.ui.binding.RoomListBinding
import com.app.rendalix.ui.doubts.fragments.DoubtListFragment
import kotlinx.coroutines.delay

class BannerAutoScroll(
    private val bannerBinding: RoomListBinding,
    private val doubtListFragment: DoubtListFragment
) {
    suspend fun run() {
        delay(4000)
        while (true) {
            try {
                // With bannerCount 3, pages 0 and 1 step forward and page 2 wraps to 0; exceptions
                // are swallowed so one failed step does not end the loop.
                if (bannerBinding.bannerItem.viewPager.currentItem < (doubtListFragment.bannerCount - 1)) {
                    bannerBinding.bannerItem.viewPager.setCurrentItem(
                        bannerBinding.bannerItem.viewPager.currentItem + 1,
                        true
                    )
                } else {
                    bannerBinding.bannerItem.viewPager.setCurrentItem(
                        0, true
                    )
                }
            } catch (_: Exception) {
            }
            delay(4000)
        }
    }
}
