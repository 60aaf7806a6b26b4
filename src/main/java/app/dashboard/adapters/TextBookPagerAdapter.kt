/*
 * Gives a ViewPager2 one TextBookFragment page per textbook. Each page receives its textbook,
 * class, medium and NCERT flag as fragment arguments.
 */
package app.dashboard.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dashboard.listeners.TextBookFragment
import com.app.rendalix.ui.dashboard.models.TextBookResponse

class TextBookPagerAdapter(fragment: Fragment, val list: List<TextBookResponse>, val isNcert: Boolean = true, val klass: String, val medium: String = "English") : FragmentStateAdapter(fragment)
{
    override fun getItemCount(): Int = list.size

    /**
     * The values go into the arguments Bundle, not into fields, so they are still there when the
     * fragment is recreated through its no-argument constructor.
     */
    override fun createFragment(position: Int): Fragment {
        val textbook = list[position]
        return TextBookFragment().apply {
            arguments = Bundle().apply {
                putParcelable("textbook", textbook)
                putString("klass", klass)
                putString("medium", medium)
                putBoolean("isNcert", isNcert)
            }
        }
    }
}
