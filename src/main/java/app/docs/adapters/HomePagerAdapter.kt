/*
 * Supplies a three-page pager whose pages are fixed fragments: the test subject categories at
 * position 0, the video dashboard at 1 and the document dashboard at 2.
 */
package app.docs.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.videos.listeners.VideoDashboardFragment
import com.app.rendalix.ui.docs.fragments.DocumentDashboardFragment
import com.app.rendalix.ui.test.fragments.TestSubjectCategoryFragment

class HomePagerAdapter(
    fragment: Fragment,
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> {
                TestSubjectCategoryFragment()
            }

            1 -> {
                VideoDashboardFragment()
            }

            else -> {
                DocumentDashboardFragment()
            }

        }
        return fragment
    }


}
