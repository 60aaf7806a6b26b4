/*
 * Builds one HomeVideosFragment page per video chapter, passing that chapter's videos under
 * "videos" and the adapter's single type string under "type", so every page gets the same type
 * whatever its position.
 */
package app.dashboard.adapters2

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dashboard.listeners.HomeVideosFragment
import com.app.rendalix.ui.dashboard.models.videos.VideoChapter
import com.app.rendalix.ui.videos.models.Video

//video tab pager for the chapters list
class VideoChapterPagerAdapter(fragment: Fragment,private val chapters: List<VideoChapter>,private val type:String) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return chapters.size
    }

    override fun createFragment(position: Int): Fragment {
        val chapter = chapters[position]
        HomeVideosFragment()
        val videos = chapter.data
        val type = type
        val fragment = HomeVideosFragment()
        fragment.arguments =   Bundle().apply {
            // The cast throws ClassCastException unless the chapter data is an ArrayList at
            // runtime.
            putParcelableArrayList("videos", videos as ArrayList<Video>)
            putString("type", type)
        }

        return fragment
    }
}
