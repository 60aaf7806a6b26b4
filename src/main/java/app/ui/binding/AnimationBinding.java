/*
 * Holds one Lottie animation view for callers; the constructor takes the root layout but stores
 * only the animation.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimationBinding {
  public final LottieAnimationView animation;

  public AnimationBinding(ConstraintLayout rootView,
      LottieAnimationView animation) {
    this.animation = animation;
  }
}
