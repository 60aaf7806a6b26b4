/*
 * Inflates or binds the fragment_classroom_home layout. It is a ConstraintLayout holding a loading
 * animation, a loading text and a loading card, a TabLayout and a ViewPager2. inflate creates the
 * tree and calls bind, which finds the five children by id and throws on the first absent one.
 */
package app.ui.binding;

import com.app.rendalix.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.View;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding2 {

    public final LinearLayout headerLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
  public final ConstraintLayout root;

  public final LinearLayout loadingCard;


    /**
     * The Lottie view and the text are checked by bind but not stored; the LinearLayout found as
     * loadingCard is held in both headerLayout and loadingCard.
     */
    public TabPagerBinding2(ConstraintLayout parent, LottieAnimationView loadingView, LinearLayout layout, TextView text, TabLayout tab, ViewPager2 pager) {
        this.headerLayout = layout;
        this.tabLayout = tab;
        this.viewPager = pager;
    this.root = parent;
    this.loadingCard = layout;
    }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static TabPagerBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order sets which id is reported: with loadingCard and viewPager both absent, the
      // message names loadingCard.
      id = R.id.loadingAnimation;
      LottieAnimationView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loadingCard;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      return new TabPagerBinding2((ConstraintLayout) rootView, loadingView, layout, text, tab, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TabPagerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added by hand; parent is annotated Nullable but must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_classroom_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
