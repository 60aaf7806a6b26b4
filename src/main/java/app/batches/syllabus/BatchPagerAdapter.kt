/*
 * Provides the three pages of a batch screen to a ViewPager2: course details, syllabus and
 * timetable. The data objects come in through the constructor and are assigned straight onto
 * properties of each newly created fragment rather than passed in an arguments bundle.
 */
package app.batches.syllabus

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.app.rendalix.ui.remoteConfig.models.batches.BatchCourseDetails
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSyllabusItem
import com.app.rendalix.ui.remoteConfig.models.batches.BatchTimeTableItem

import app.batches.listeners.BatchCourseDetailsFragment
import app.batches.listeners.BatchSyllabusFragment
import app.batches.listeners.BatchTimeTableFragment

@Suppress("DEPRECATION")
class BatchPagerAdapter(
    fa: FragmentActivity,
    private val courseDetails: BatchCourseDetails,
    private val syllabusItem: BatchSyllabusItem,
    private val timeTableItem: BatchTimeTableItem
) :
    FragmentStateAdapter(fa) {
    /**
     * getItemCount is 3, so the else branch is reached only for position 2, the timetable page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> BatchCourseDetailsFragment().also { it.courseDetails = courseDetails }

            1 -> BatchSyllabusFragment().also { it.syllabusItem = syllabusItem }

            else -> BatchTimeTableFragment().also { it.timeTable = timeTableItem }
        }
    }

    override fun getItemCount(): Int {
        return 3
    }
}
