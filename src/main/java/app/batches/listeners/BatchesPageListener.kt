/*
 * Maps ViewPager2 page positions to tab keys on BatchesFragment: 0 is "courseDetails", 1 is
 * "syllabus", and any other position, such as 2, is "timeTable". The key is passed to
 * updateTabColors on each page selection.
 */
package app.batches.listeners

import androidx.viewpager2.widget.ViewPager2
import com.app.rendalix.ui.batches.fragments.BatchesFragment

class BatchesPageListener(private val fragment: BatchesFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                fragment.updateTabColors("courseDetails")
            }

            1 -> {
                fragment.updateTabColors("syllabus")
            }

            else -> {
                fragment.updateTabColors("timeTable")
            }
        }
    }
}
