/*
 * Keeps the tab row in step with swiped chapter pages, and passes each page after the first to the
 * list fragment as its content type.
 */
package app.ui.videos.listeners

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.TabbedPagerBinding
import com.app.rendalix.ui.videos.fragments.VideoListFragment

class ChapterPageChangeListener(
       private val fragment: VideoListFragment,
         private val binding: TabbedPagerBinding):ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Page 0 leaves contentType as it was.
        if (position != 0) {
            fragment.contentType = position
        }
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
    }
}
