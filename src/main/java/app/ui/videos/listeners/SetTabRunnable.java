/*
 * Moves a tabbed ViewPager2 to the page numbered by a VideoListFragment's contentType, with smooth
 * scrolling.
 */
package app.ui.videos.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.app.rendalix.ui.videos.fragments.VideoListFragment;

import app.ui.binding.TabbedPagerBinding;

public final class SetTabRunnable implements Runnable {
    public final TabbedPagerBinding binding;

    public final VideoListFragment fragment;

    public SetTabRunnable(TabbedPagerBinding binding, VideoListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ViewPager2 viewPager = this.binding.viewPager;
        // contentType is read when run executes, not when the runnable is built, so a later change
        // is picked up.
        int position = this.fragment.contentType;
        viewPager.setCurrentItem(position, true);
    }
}
