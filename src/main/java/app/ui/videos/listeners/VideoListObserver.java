/*
 * Builds the chapter tabs and pages of a VideoListFragment once its chapters load. On Success, a
 * ChapterPagerAdapter over the chapters and the nav-argument content type fills the ViewPager2,
 * and one custom tab per chapter is added to the TabLayout. The tab at the fragment's contentType
 * is then selected and styled, and only after that are the page-change callback and the fragment's
 * tab selection listener hooked up. A SetTabRunnable posted with a 500 ms delay moves the pager to
 * the same contentType. Other Resource states do nothing.
 */
package app.ui.videos.listeners;


import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.viewpager2.widget.ViewPager2;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.videos.fragments.VideoListFragment;
import com.app.rendalix.ui.videos.models.VideoChapter;
import com.app.rendalix.ui.videos.models.VideoChaptersResponse;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.TabbedPagerBinding;

import app.videos.adapters.ChapterPagerAdapter;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class VideoListObserver implements Observer<Object> {
    public final VideoListFragment fragment;

    public VideoListObserver(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        VideoListFragment listFragment = this.fragment;
        if (resource instanceof Resource.Success) {
            TabbedPagerBinding binding = listFragment.binding;
            Intrinsics.checkNotNull(binding);
            ViewPager2 viewPager = binding.viewPager;
            FragmentActivity activity = listFragment.requireActivity();
            Object data = resource.getData();
            Intrinsics.checkNotNull(data);
            List<VideoChapter> chapters = ((VideoChaptersResponse) data).getChapters();
            int contentType = listFragment.getNavArgs().getContentType();
            ChapterPagerAdapter pagerAdapter = new ChapterPagerAdapter(activity, chapters, contentType);
            viewPager.setAdapter(pagerAdapter);
            // The no-argument Handler posts to the current thread's looper, here the main thread,
            // where LiveData calls observers.
            Handler handler = new Handler();
            Runnable setTab = new SetTabRunnable(binding, listFragment);
            // Delayed by 500 ms, so the pager moves after this method has added the tabs and
            // attached its callbacks.
            handler.postDelayed(setTab, 500L);
            Drawable indicator = binding.tabLayout.getTabSelectedIndicator();
            if (indicator != null) {
                // Hides the drawable TabLayout draws under the selected tab. A null indicator is
                // skipped.
                indicator.setVisible(false, true);
            }

            TabLayout.Tab tab;
            for (VideoChapter chapter : ((VideoChaptersResponse) resource.getData()).getChapters()) {
                TabLayout tabLayout = binding.tabLayout;
                String chapterName = chapter.getChapter_name();
                TabbedPagerBinding currentBinding = listFragment.binding;
                Intrinsics.checkNotNull(currentBinding);
                TabLayout currentTabLayout = currentBinding.tabLayout;
                tab = currentTabLayout.newTab();
                // Removes the tab view's default padding around the custom layout.
                tab.view.setPadding(0, 0, 0, 0);
                tab.setCustomView(R.layout.custom_tab);
                View customView = tab.getCustomView();
                TextView title;
                // A tab without a custom view, or a layout without tvTitle, is added with no title
                // text.
                if (customView == null) {
                    title = null;
                } else {
                    title = (TextView) customView.findViewById(R.id.tvTitle);
                }

                if (title != null) {
                    title.setText(chapterName);
                }

                // The first tab added becomes the selected one
                tabLayout.addTab(tab, tabLayout.getTabCount() == 0);
            }

            // getTabAt returns null for an index outside 0..tabCount-1, so a contentType past the
            // last chapter selects nothing.
            tab = binding.tabLayout.getTabAt(listFragment.contentType);
            if (tab != null) {
                tab.select();
            }

            TabLayout.Tab currentTab = binding.tabLayout.getTabAt(listFragment.contentType);
            listFragment.updateTabStyle(currentTab);
            ViewPager2 pager = binding.viewPager;
            // Both listeners are registered after the initial select, so that select does not
            // reach them.
            ChapterPageChangeListener pageChangeListener = new ChapterPageChangeListener(listFragment, binding);
            pager.registerOnPageChangeCallback(pageChangeListener);
            binding.tabLayout.addOnTabSelectedListener(listFragment.tabSelectionListener);
        }
    }
}
