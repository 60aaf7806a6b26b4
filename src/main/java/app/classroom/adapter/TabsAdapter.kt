/*
 * Supplies a ViewPager2 with three fixed pages: the chat at position 0, assignments at position 1,
 * and resources for any other position, which is 2 given the count.
 */
package app.classroom.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.classroom.fragment.listeners.ClassroomChatFragment
import app.classroom.fragment.listeners.ResourceTabFragment
import com.app.rendalix.ui.classroom.fragment.AssignmentFragment

class TabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int =3
    override fun createFragment(position: Int): Fragment {
        return when(position) {
            0 -> ClassroomChatFragment()
            1 -> AssignmentFragment()
        else -> ResourceTabFragment()
        }
    }
}
