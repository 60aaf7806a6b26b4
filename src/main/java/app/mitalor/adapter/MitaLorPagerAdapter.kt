/*
 * Supplies ViewPager2 pages whose count is fixed by the caller at construction. Which fragment
 * appears at a position depends on whether that count is more than two, and each call returns a
 * new fragment instance.
 */
package app.mitalor.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.mitalor.listeners.ClassRecordingFragment
import com.app.rendalix.ui.mitalor.fragments.MitaLorDashboardFragment
import com.app.rendalix.ui.mitalor.fragments.NewMitaLorFragment

class MitaLorPagerAdapter(
    fragment: Fragment,
    private val pageCount: Int
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = pageCount

    /**
     * With more than two pages, position 1 is NewMitaLorFragment. Otherwise 0 is the dashboard
     * and every later position is ClassRecordingFragment.
     */
    override fun createFragment(position: Int): Fragment {
        // With pageCount 3 the pages are the dashboard, NewMitaLorFragment and
        // ClassRecordingFragment. With pageCount 2 they are the dashboard and then
        // ClassRecordingFragment.
        return if (pageCount > 2) {
            when (position) {
                0 -> MitaLorDashboardFragment()
                1 -> NewMitaLorFragment()
                else -> ClassRecordingFragment()
            }
        } else {
            when (position) {
                0 -> MitaLorDashboardFragment()
                else -> ClassRecordingFragment()
            }
        }
    }
}
