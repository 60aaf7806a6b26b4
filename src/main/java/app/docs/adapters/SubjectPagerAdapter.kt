/*
 * Makes one pager page per subject, each a DocChapterListFragment whose arguments carry the
 * subject id, the ncertBooks type and the medium given at construction.
 */
package app.docs.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.rendalix.ui.docs.fragments.DocChapterListFragment
import com.app.rendalix.ui.docs.models.ncertBooks.Subject

class SubjectPagerAdapter(
    activity: FragmentActivity,
    private val subjects: List<Subject>,
    private val medium: String,
) :
    FragmentStateAdapter(activity) {


    override fun getItemCount(): Int = subjects.size

    override fun createFragment(position: Int): Fragment {
        val subjectId = subjects[position].subjectId
        val args = Bundle().apply {
            // The numeric id is stored as a string, so subjectId 3 arrives as "3".
            putString("id", subjectId.toString())
            putString("type", "ncertBooks")
            putString("medium", medium)
        }
        return DocChapterListFragment().apply {
            arguments = args
        }
    }

}
