/*
 * Binds a layout with a ViewPager2 banner and a WormDotsIndicator under a ConstraintLayout root.
 * inflate creates the layout and calls bind, which finds the indicator and then the pager. bind
 * throws a NullPointerException naming the first view that is missing. The constructor stores the
 * pager under two names and the indicator under three, all pointing at the same two objects.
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

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class OnboardingBinding {
  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 bannerPager;
  public final ConstraintLayout root;

  public final ViewPager2 reviewBanner;

  public final WormDotsIndicator bannerDotsIndicator;

  public final WormDotsIndicator indicator;


  public OnboardingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull ViewPager2 bannerPager) {
    this.dotsIndicator = dotsIndicator;
    this.bannerPager = bannerPager;
    this.root = rootLayout;
    // reviewBanner, bannerDotsIndicator and indicator are aliases, so changing state through any
    // of them affects the one shared view.
    this.reviewBanner = bannerPager;
    this.bannerDotsIndicator = dotsIndicator;
    this.indicator = dotsIndicator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Looks up each child view by id and throws on the first one missing.
   */
  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field dotsIndicator is filled from the id bannerDotsIndicator, and bannerPager from
      // the id reviewBanner.
      id = R.id.bannerDotsIndicator;
      WormDotsIndicator dotsIndicator = rootView.findViewById(id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.reviewBanner;
      ViewPager2 bannerPager = rootView.findViewById(id);
      if (bannerPager == null) {
        break missingId;
      }

      return new OnboardingBinding((ConstraintLayout) rootView, dotsIndicator, bannerPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; addView runs only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
