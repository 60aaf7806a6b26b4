package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Exposes an image, a MaterialButton, a title and a subtitle text view.
 */
public final class IconButtonBinding {
  public final ImageView image;

  public final MaterialButton mbBtn;

  public final TextView tvSub;

  public final TextView tvTitle;

  /**
   * The root is a ConstraintLayout. mbBtn is the clickable MaterialButton.
   */
  public IconButtonBinding(ConstraintLayout rootView, ImageView image,
      MaterialButton mbBtn, ImageView imageView17,
      ImageView imageView21, TextView text5, TextView textView18,
      TextView tvSub, TextView tvTitle) {
    this.image = image;
    this.mbBtn = mbBtn;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }
}
