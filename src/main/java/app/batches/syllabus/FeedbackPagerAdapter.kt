/*
 * Creates one ReviewFragment page per ClassFeedback in the list and hands each fragment its entry
 * through the arguments bundle under the key "classFeedBack".
 */
package app.batches.syllabus

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.app.rendalix.ui.mitalor.models.ClassFeedback

import app.batches.listeners.ReviewFragment

@Suppress("DEPRECATION")
class FeedbackPagerAdapter(fa: FragmentActivity, private val list: List<ClassFeedback>) :
    FragmentStateAdapter(fa) {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {

        // bundleOf throws IllegalArgumentException if the value type cannot go into a Bundle.
        return ReviewFragment().also { it.arguments = bundleOf("classFeedBack" to list[position]) }

    }
}
