/*
 * Supplies one ViewPager2 page per chapter. Each page is a new VideoListFragment2 whose arguments
 * hold that chapter's chapter_number under "chapter" and the adapter-wide contentType under
 * "contentType".
 */
package app.videos.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.rendalix.ui.videos.models.VideoChapter
import app.ui.videos.listeners.VideoListFragment2

class ChapterPagerAdapter(activity: FragmentActivity, private val chapters: List<VideoChapter>, private val contentType: Int) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = chapters.size

    override fun createFragment(position: Int): Fragment {
        // The page is keyed by the chapter's own number, not by the page index. Index 0 can
        // therefore carry chapter 1.
        val chapterNumber = chapters[position].chapter_number
        val bundle = Bundle().apply {
            putInt("chapter", chapterNumber)
            putInt("contentType", contentType)
        }
        return VideoListFragment2().apply {
            arguments = bundle
        }
    }
}
