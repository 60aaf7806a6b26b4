package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;

/**
 * The views of an item_answer card that the answer's image and upvote handlers use: the attached
 * image, the upvote count and the upvote icon.
 */
public final class AnswerItemBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivPostImage;

  @NonNull
  public final TextView upVoteCountText;

  @NonNull
  public final ImageView upVoteIcon;

  public AnswerItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivPostImage,
      @NonNull TextView upVoteCountText, @NonNull ImageView upVoteIcon) {
    this.root = root;
    this.ivPostImage = ivPostImage;
    this.upVoteCountText = upVoteCountText;
    this.upVoteIcon = upVoteIcon;
  }

  /**
   * Binds an inflated item_answer root; the first missing view is named in the exception.
   */
  @NonNull
  public static AnswerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPostImage;
      ImageView ivPostImage = rootView.findViewById(id);
      if (ivPostImage == null) {
        break missingId;
      }

      id = R.id.tvUpVoteCount;
      TextView upVoteCountText = rootView.findViewById(id);
      if (upVoteCountText == null) {
        break missingId;
      }

      id = R.id.ivUpVote;
      ImageView upVoteIcon = rootView.findViewById(id);
      if (upVoteIcon == null) {
        break missingId;
      }

      return new AnswerItemBinding((ConstraintLayout) rootView, ivPostImage, upVoteCountText, upVoteIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
