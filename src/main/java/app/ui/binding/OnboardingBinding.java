package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Pager with a WormDotsIndicator in a ConstraintLayout. Nothing here links the indicator to
 * bannerPager, so the caller has to attach it.
 */
public final class OnboardingBinding {
  @NonNull
  public final WormDotsIndicator dotsIndicator;

  @NonNull
  public final ViewPager2 bannerPager;

  public OnboardingBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull WormDotsIndicator dotsIndicator, @NonNull ViewPager2 bannerPager) {
    this.dotsIndicator = dotsIndicator;
    this.bannerPager = bannerPager;
  }
}
