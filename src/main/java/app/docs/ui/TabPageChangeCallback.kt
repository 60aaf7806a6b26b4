/*
 * Keeps the TabLayout in step with ViewPager2 by selecting the tab at each newly selected page
 * position.
 */
package app.docs.ui

import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.TabbedPagerBinding

class TabPageChangeCallback(private val binding: TabbedPagerBinding) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // getTabAt returns null for a position with no tab.
        binding.tabLayout.selectTab(
            binding.tabLayout.getTabAt(position),
            true
        )
    }
}
