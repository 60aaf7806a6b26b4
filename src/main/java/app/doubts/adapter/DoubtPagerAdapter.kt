/*
 * Supplies ViewPager2 with one DoubtListFragment page per entry in types, each given its own type
 * string and the shared classId.
 */
package app.doubts.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.app.rendalix.ui.doubts.fragments.DoubtListFragment

class DoubtPagerAdapter(
    fragment: Fragment,
    private val types: List<String>,
    private val classId : Int
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = types.size

    override fun createFragment(position: Int): Fragment {
        val fragment = DoubtListFragment()
        val type = types[position]
        // Passing values as fragment arguments lets the framework restore them when it recreates
        // the page.
        val bundle = Bundle().apply {
            putString("type",type)
            putInt("classId",classId)
        }
        fragment.arguments = bundle
        return fragment
    }
}
