/*
 * Binds review2, a ConstraintLayout showing an avatar, a rating bar, a name, a time and a comment.
 * inflate creates it unattached, optionally adds it to the parent and calls bind, which requires
 * six child IDs in order and throws naming the first missing. The constructor keeps the root and
 * five views, each under two names.
 */
package app.ui.binding;

import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.app.rendalix.R;

public final class ReviewBinding2 {
  public final ConstraintLayout root;
  public final CircleImageView avatar;
  public final TextView date;
  public final TextView comment;
  public final TextView name;
  public final RatingBar rating;
  public final ConstraintLayout rootView;

  public final CircleImageView imgAvatar;

  public final RatingBar ratingBar;

  public final TextView tvComment;

  public final TextView tvName;

  public final TextView tvTime;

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
    this.root = rootView;
    this.avatar = imgAvatar;
    // date is tvTime, not a separate date view; root, avatar, comment, name and rating alias
    // rootView, imgAvatar, tvComment, tvName and ratingBar.
    this.date = tvTime;
    this.comment = tvComment;
    this.name = tvName;
    this.rating = ratingBar;
  }

  @NonNull
  public static ReviewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is added to the parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.review2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgAvatar;
      CircleImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }
      // infoCol must exist for bind to succeed, though no field keeps it.
      id = R.id.infoCol;
      ConstraintLayout infoCol = rootView.findViewById(id);
      if (infoCol == null) {
        break missingId;
      }
      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }
      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }
      // Views are passed in constructor order; tvComment precedes tvName here, and both are
      // TextViews, so swapping them would compile but mislabel the fields.
      return new ReviewBinding2((ConstraintLayout) rootView, imgAvatar, infoCol, ratingBar, tvComment, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
