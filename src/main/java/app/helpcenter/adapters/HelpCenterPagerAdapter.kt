/*
 * Supplies the two tabs of a ViewPager2, each a ComplaintsFragment told through its "status"
 * argument which complaints to show.
 */
package app.helpcenter.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.rendalix.ui.helpcenter.fragments.ComplaintsFragment

class HelpCenterPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        // Position 0 gets "active"; any other position, in practice 1, gets "closed".
        return if (position == 0) {
            val bundle = Bundle()
            bundle.putString("status", "active")
            val fragment = ComplaintsFragment()
            // Arguments are set before the fragment is returned, so the fragment can read its
            // status when it starts.
            fragment.arguments = bundle
            fragment
        } else {
            val bundle = Bundle()
            bundle.putString("status", "closed")
            val fragment = ComplaintsFragment()
            fragment.arguments = bundle
            fragment
        }
    }
}
