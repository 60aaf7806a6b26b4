/*
 * Binds the fragment_all_complaints layout, a ConstraintLayout with a TabLayout and a ViewPager2.
 * inflate creates the layout, attaches it on request and calls bind, which looks up tabLayout,
 * then viewPager, and constructs the binding only when both are found.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding4 {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;
  /**
   * The root passed to the constructor; getRoot returns it.
   */
  public final ConstraintLayout root;


  public TabPagerBinding4(@NonNull ConstraintLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.root = rootView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static TabPagerBinding4 bind(@NonNull View rootView) {
    int id;
    // id holds the tabLayout id, then the viewPager id; its value at a break decides which
    // resource name the exception carries.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new TabPagerBinding4((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind gets the inflated root; a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_all_complaints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
