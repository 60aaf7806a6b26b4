package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Row with a name, a review text and ivInitial, an ImageView.
 */
public final class AvatarRowBinding {
  public final ConstraintLayout root;

  public final ImageView ivInitial;

  public final TextView tvName;

  public final TextView tvReview;

  /**
   * root is the row container that callers attach listeners to.
   */
  public AvatarRowBinding(ConstraintLayout root,
      ImageView ivAvatar, ImageView ivInitial, TextView tvName,
      TextView tvReview) {
    this.root = root;
    this.ivInitial = ivInitial;
    this.tvName = tvName;
    this.tvReview = tvReview;
  }
}
