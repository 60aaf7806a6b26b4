package app.ui.binding;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Review row with a circular avatar, a RatingBar, a name, a comment and a time text.
 */
public final class ReviewBinding2 {
  public final ConstraintLayout rootView;

  public final CircleImageView imgAvatar;

  public final RatingBar ratingBar;

  public final TextView tvComment;

  public final TextView tvName;

  public final TextView tvTime;

  /**
   * infoCol is the ConstraintLayout column beside the avatar.
   */
  public ReviewBinding2(ConstraintLayout rootView,
      CircleImageView imgAvatar, ConstraintLayout infoCol,
      RatingBar ratingBar, TextView tvComment, TextView tvName,
      TextView tvTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ratingBar = ratingBar;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }
}
