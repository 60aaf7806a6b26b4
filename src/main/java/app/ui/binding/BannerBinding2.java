/*
 * Binds a banner made of a ViewPager2 and a WormDotsIndicator inside a ConstraintLayout root. bind
 * looks up the indicator first and then the pager. It returns the binding only if both are found,
 * and otherwise throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.app.rendalix.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class BannerBinding2 {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 viewPager;
  /**
   * The same view as rootLayout, under the name other callers use.
   */
  public final ConstraintLayout root;


  public BannerBinding2(@NonNull ConstraintLayout rootLayout,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
    this.root = this.rootLayout;
  }

  @NonNull
  public static BannerBinding2 bind(@NonNull View rootView) {
    // A break out of the labeled block skips the return and reaches the throw with id still set to
    // the lookup that failed.
    int id;
    missingId: {
      id = R.id.bannerDotsIndicator;
      WormDotsIndicator bannerDotsIndicator = rootView.findViewById(id);
      if (bannerDotsIndicator == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      ViewPager2 vpBanner = rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other root type
      // raises ClassCastException here.
      return new BannerBinding2((ConstraintLayout) rootView, bannerDotsIndicator, vpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
