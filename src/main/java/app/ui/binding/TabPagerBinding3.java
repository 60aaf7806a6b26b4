package app.ui.binding;

import android.view.View;
import com.app.rendalix.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Pairs a TabLayout with a ViewPager2 so callers can link tabs to pages.
 */
public final class TabPagerBinding3 {
  public final TabLayout tabLayout2;

  public final ViewPager2 viewPager2;
  /**
   * The same view as tabLayout2, under the name other callers use.
   */
  public final TabLayout tabs;

  /**
   * The same view as viewPager2, under the name other callers use.
   */
  public final ViewPager2 pager;


  public TabPagerBinding3(ConstraintLayout rootView,
      TabLayout tabLayout2, ViewPager2 viewPager2) {
    this.tabLayout2 = tabLayout2;
    this.viewPager2 = viewPager2;
    this.tabs = this.tabLayout2;
    this.pager = this.viewPager2;
  }

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static TabPagerBinding3 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new TabPagerBinding3((ConstraintLayout) rootView, tabs, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
