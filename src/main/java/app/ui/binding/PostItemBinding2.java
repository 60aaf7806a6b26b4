/*
 * Binds the views of a post item. bind looks up 22 children of a ConstraintLayout root in a fixed
 * order, throws naming the first absent ID, and otherwise passes them all to the constructor. The
 * constructor keeps the root under two names (rootView and root) and the answer button under two
 * names (answerButton and replyButton). It drops the card, the answer icon, the report icon and
 * the report text, even though bind still requires all four. Callers can reach only the kept
 * views, and the reply and answer names always act on one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PostItemBinding2 {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull ImageButton moreOptionsButton;

  public final @NonNull RelativeLayout reportButton;

  public final @NonNull RelativeLayout upVoteButton;

  public final @NonNull ImageView coverImage;

  public final @NonNull ImageView postImage;

  public final @NonNull CircleImageView userAvatar;

  public final @NonNull ImageView upVoteIcon;

  public final @NonNull ImageView verifiedIcon;

  public final @NonNull FrameLayout postImageHolder;

  public final @NonNull LinearLayout rightAnswerLayout;

  public final @NonNull TextView answerCountText;

  public final @NonNull TextView descriptionText;

  public final @NonNull TextView questionText;

  public final @NonNull TextView timeText;

  public final @NonNull TextView userNameText;

  public final @NonNull TextView roleText;

  public final @NonNull TextView upVoteCountText;

  public final ConstraintLayout root;

  /**
   * The same RelativeLayout as replyButton. A listener set through either name attaches to the one
   * view found under btnAnswerToPost.
   */
  public final RelativeLayout answerButton;

  /**
   * There is no separate reply view: this field is assigned the answer button, so hiding it also
   * hides the answer control.
   */
  public final RelativeLayout replyButton;

  /**
   * The argument order must match the call in bind exactly. Many parameters share a type, such as
   * the ImageView, TextView and RelativeLayout ones, so a reordering would still compile and store
   * the wrong view.
   */
  public PostItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout answerButton, @NonNull ImageButton moreOptionsButton,
      @NonNull RelativeLayout reportButton, @NonNull RelativeLayout upVoteButton,
      @NonNull CardView cardView, @NonNull ImageView coverImage, @NonNull ImageView answerIcon,
      @NonNull ImageView postImage, @NonNull CircleImageView userAvatar,
      @NonNull ImageView reportIcon, @NonNull ImageView upVoteIcon,
      @NonNull ImageView verifiedIcon, @NonNull FrameLayout postImageHolder,
      @NonNull LinearLayout rightAnswerLayout, @NonNull TextView answerCountText,
      @NonNull TextView descriptionText, @NonNull TextView questionText,
      @NonNull TextView timeText, @NonNull TextView userNameText, @NonNull TextView reportText,
      @NonNull TextView roleText, @NonNull TextView upVoteCountText) {
    this.rootView = rootView;
    this.moreOptionsButton = moreOptionsButton;
    this.reportButton = reportButton;
    this.upVoteButton = upVoteButton;
    this.coverImage = coverImage;
    this.postImage = postImage;
    this.userAvatar = userAvatar;
    this.upVoteIcon = upVoteIcon;
    this.verifiedIcon = verifiedIcon;
    this.postImageHolder = postImageHolder;
    this.rightAnswerLayout = rightAnswerLayout;
    this.answerCountText = answerCountText;
    this.descriptionText = descriptionText;
    this.questionText = questionText;
    this.timeText = timeText;
    this.userNameText = userNameText;
    this.roleText = roleText;
    this.upVoteCountText = upVoteCountText;
    this.root = rootView;
    this.answerButton = answerButton;
    this.replyButton = answerButton;
  }

  @NonNull
  public static PostItemBinding2 bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each check stores its ID in id before the lookup, so a break leaves id naming the failing
    // view. For example, if tvPostTime were absent, every check up to tvPostQuestion would pass
    // and the message would name tvPostTime.
    missingId: {
      id = R.id.btnAnswerToPost;
      RelativeLayout answerButton = rootView.findViewById(id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.btnMoreOptions;
      ImageButton moreOptionsButton = rootView.findViewById(id);
      if (moreOptionsButton == null) {
        break missingId;
      }

      id = R.id.btnReportPost;
      RelativeLayout reportButton = rootView.findViewById(id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.btnUpVotePost;
      RelativeLayout upVoteButton = rootView.findViewById(id);
      if (upVoteButton == null) {
        break missingId;
      }

      // The card view is required even though the constructor does not keep it, so a layout
      // without R.id.cardView fails to bind here.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // The view found under R.id.imageView is stored as coverImage, and callers use the field
      // name, not the ID.
      id = R.id.imageView;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.ivAnswer;
      ImageView answerIcon = rootView.findViewById(id);
      if (answerIcon == null) {
        break missingId;
      }

      id = R.id.ivPostImage;
      ImageView postImage = rootView.findViewById(id);
      if (postImage == null) {
        break missingId;
      }

      // The result is implicitly cast to CircleImageView. A plain ImageView under this ID throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.ivPostUser;
      CircleImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView reportIcon = rootView.findViewById(id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.ivUpVote;
      ImageView upVoteIcon = rootView.findViewById(id);
      if (upVoteIcon == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      ImageView verifiedIcon = rootView.findViewById(id);
      if (verifiedIcon == null) {
        break missingId;
      }

      id = R.id.postImageHolder;
      FrameLayout postImageHolder = rootView.findViewById(id);
      if (postImageHolder == null) {
        break missingId;
      }

      id = R.id.rightAnswer;
      LinearLayout rightAnswerLayout = rootView.findViewById(id);
      if (rightAnswerLayout == null) {
        break missingId;
      }

      id = R.id.tvAnswerCount;
      TextView answerCountText = rootView.findViewById(id);
      if (answerCountText == null) {
        break missingId;
      }

      id = R.id.tvPostDescription;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvPostQuestion;
      TextView questionText = rootView.findViewById(id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tvPostTime;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvPostUserName;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      // The report label, like the report icon checked earlier, is checked only for presence;
      // neither one is stored in a field.
      id = R.id.tvReport;
      TextView reportText = rootView.findViewById(id);
      if (reportText == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView roleText = rootView.findViewById(id);
      if (roleText == null) {
        break missingId;
      }

      id = R.id.tvUpVoteCount;
      TextView upVoteCountText = rootView.findViewById(id);
      if (upVoteCountText == null) {
        break missingId;
      }

      // All 22 lookups have succeeded by this point. The root cast throws ClassCastException if
      // the item's root is not a ConstraintLayout.
      return new PostItemBinding2((ConstraintLayout) rootView, answerButton, moreOptionsButton,
          reportButton, upVoteButton, cardView, coverImage, answerIcon, postImage, userAvatar,
          reportIcon, upVoteIcon, verifiedIcon, postImageHolder, rightAnswerLayout, answerCountText,
          descriptionText, questionText, timeText, userNameText, reportText, roleText,
          upVoteCountText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // and the NullPointerException carries it so that the log shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
