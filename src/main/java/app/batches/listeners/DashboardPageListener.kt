/*
 * Turns ViewPager2 page selections into tab keys for BatchesDashBoardFragment. It calls
 * updateTabColors on that class with the held fragment: 0 gives "courseDetails", 1 gives
 * "syllabus", and every other position gives "timeTable".
 */
package app.batches.listeners

import androidx.viewpager2.widget.ViewPager2
import com.app.rendalix.ui.batches.fragments.BatchesDashBoardFragment

class DashboardPageListener(private val fragment: BatchesDashBoardFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                BatchesDashBoardFragment.updateTabColors(fragment, "courseDetails")
            }

            1 -> {
                BatchesDashBoardFragment.updateTabColors(fragment, "syllabus")
            }

            else -> {
                BatchesDashBoardFragment.updateTabColors(fragment, "timeTable")
            }
        }
    }
}
