/*
 * Holds a tabbed layout's views. bind finds the card, the nested imageText layout, the TabLayout
 * and the ViewPager2 in that order, and throws NullPointerException naming the first id not found.
 * Each kept view sits under two names.
 */
package app.ui.binding;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import android.view.View;
import androidx.annotation.NonNull;
import com.app.rendalix.R;

public final class TabsBinding {
  /**
   * clearTask and imageText are the same ImageTextBinding. Likewise, tabs and tabLayout share one
   * view, and pager and viewPager share another.
   */
  public final ImageTextBinding clearTask;
  public final TabLayout tabs;
  public final ViewPager2 pager;
    public final ImageTextBinding imageText;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public TabsBinding(ConstraintLayout constraintLayout, CardView cardView, ImageTextBinding imageTextBinding, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.imageText = imageTextBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
        this.clearTask = imageTextBinding;
        this.tabs = tabLayout;
        this.pager = viewPager2;
    }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the message names the missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }
      id = R.id.imageText;
      View imageText = rootView.findViewById(id);
      if (imageText == null) {
        break missingId;
      }
      // The nested layout is bound before tabLayout is checked, so its own failures come first.
      ImageTextBinding imageTextBinding = ImageTextBinding.bind(imageText);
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
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TabsBinding((ConstraintLayout) rootView, cardView, imageTextBinding, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
