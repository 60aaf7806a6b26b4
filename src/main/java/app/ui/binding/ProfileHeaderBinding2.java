package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Header views for avatar, name and a second line of text, all final once constructed.
 */
public final class ProfileHeaderBinding2 {
  public final ImageView ivAvatar;

  public final TextView tvName;

  public final TextView tvSub;

  /**
   * The root is a ConstraintLayout with a Guideline as divider.
   */
  public ProfileHeaderBinding2(ConstraintLayout rootView,
      Guideline divider, ImageView ivAvatar, TextView tvName,
      TextView tvSub) {
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvSub = tvSub;
  }
}
