/*
 * Builds one MockTestsFragment page per test chapter and hands each page that chapter's tests
 * under "tests"; the page count follows the chapter list.
 */
package app.dashboard.adapters2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dashboard.listeners.MockTestsFragment
import com.app.rendalix.ui.dashboard.models.test.Test
import com.app.rendalix.ui.dashboard.models.test.TestChapter

//test tab page
class TestChapterPagerAdapter(fragment: Fragment, private val chapters: List<TestChapter>): FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
       return chapters.size
    }

    override fun createFragment(position: Int): Fragment {
        val classImport = MockTestsFragment()
        val data = chapters[position].data
        classImport.arguments = Bundle().apply {
            // The cast needs the chapter data to be an ArrayList at runtime; any other List type
            // throws ClassCastException.
            putParcelableArrayList("tests", data as ArrayList<Test>)
            putInt("chapter",1)

        }
        return classImport
    }
}
