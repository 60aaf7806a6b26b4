package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class GuidedImageBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * leftImage comes before rightImage and both are ImageViews, as are the two Guidelines both of
   * one type. Arguments must follow this order, because a swap compiles but binds the wrong view.
   */
  public GuidedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout maskLayout, @NonNull Guideline middleGuide,
      @NonNull Guideline quarterGuide, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull TextView captionText) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }
}
