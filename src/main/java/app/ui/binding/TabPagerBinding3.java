package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Pairs a TabLayout with a ViewPager2 so callers can link tabs to pages.
 */
public final class TabPagerBinding3 {
  public final TabLayout tabLayout2;

  public final ViewPager2 viewPager2;

  public TabPagerBinding3(ConstraintLayout rootView,
      TabLayout tabLayout2, ViewPager2 viewPager2) {
    this.tabLayout2 = tabLayout2;
    this.viewPager2 = viewPager2;
  }
}
