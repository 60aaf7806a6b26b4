/*
 * Binds a post item rooted at a RelativeLayout: report and upvote buttons, the post question,
 * description and time texts, a post image inside a holder frame, an upvote icon and count, a
 * YouTubePlayerView and a reload image. bind looks up twenty-two child ids in a fixed order and,
 * only if every one is found, passes them with the root to the constructor. The constructor stores
 * views under their own names first, then copies them into further fields, so one view object can
 * be reached under two or three field names. Failing bind throws a NullPointerException carrying
 * the missing id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.app.rendalix.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PostItemBinding3 {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnReportPost;

  @NonNull
  public final RelativeLayout btnUpVotePost;

  @NonNull
  public final ImageView ivPostImage;

  @NonNull
  public final ImageView ivUpVote;

  @NonNull
  public final FrameLayout postImageHolder;

  @NonNull
  public final TextView tvPostDescription;

  @NonNull
  public final TextView tvPostQuestion;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvUpVoteCount;

  @NonNull
  public final YouTubePlayerView videoPlayer;

  /**
   * root and rootLayout both hold the same RelativeLayout as rootView.
   */
  public final RelativeLayout root;

  public final RelativeLayout rootLayout;

  /**
   * tvTitle and questionText are both the view found under tvPostQuestion.
   */
  public final TextView tvTitle;

  public final TextView questionText;

  /**
   * tvSubtitle and descriptionText are both the view found under tvPostDescription.
   */
  public final TextView tvSubtitle;

  public final TextView descriptionText;

  /**
   * tvDate and timeText are both the view found under tvPostTime.
   */
  public final TextView tvDate;

  public final TextView timeText;

  /**
   * thumbnailLayout and imageHolder are both the frame found under postImageHolder.
   */
  public final FrameLayout thumbnailLayout;

  public final FrameLayout imageHolder;

  /**
   * imgThumbnail and postImage are both the image found under ivPostImage.
   */
  public final ImageView imgThumbnail;

  public final ImageView postImage;

  /**
   * tvUpvotesCount and upVoteCountText are both the text found under tvUpVoteCount.
   */
  public final TextView tvUpvotesCount;

  public final TextView upVoteCountText;

  /**
   * imgUpvoteIcon and upVoteIcon are both the image found under ivUpVote.
   */
  public final ImageView imgUpvoteIcon;

  public final ImageView upVoteIcon;

  /**
   * vgUpvoteButton and upVoteButton are both the layout found under btnUpVotePost.
   */
  public final RelativeLayout vgUpvoteButton;

  public final RelativeLayout upVoteButton;

  /**
   * The same RelativeLayout as btnReportPost.
   */
  public final RelativeLayout reportButton;

  /**
   * Set straight from its own constructor argument rather than copied from another field.
   */
  public final ImageView reloadPlayer;

  /**
   * Parameters are positional and follow bind's lookup order; many share a type, such as the
   * TextViews and ImageViews, so a swapped argument would compile and silently point fields at the
   * wrong views.
   */
  public PostItemBinding3(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAnswerToPost, @NonNull RelativeLayout btnReportPost,
      @NonNull RelativeLayout btnUpVotePost, @NonNull CardView cardView, @NonNull ImageView btnNav,
      @NonNull ImageView ivAnswer, @NonNull ImageView ivPostImage,
      @NonNull CircleImageView ivPostUser, @NonNull ImageView ivReport, @NonNull ImageView ivUpVote,
      @NonNull ImageView ivVerified, @NonNull FrameLayout postImageHolder,
      @NonNull TextView tvAnswerCount, @NonNull TextView tvPostDescription,
      @NonNull TextView tvPostQuestion, @NonNull TextView tvPostTime,
      @NonNull TextView tvPostUserName, @NonNull TextView tvReport, @NonNull TextView tvRole,
      @NonNull TextView tvUpVoteCount, @NonNull YouTubePlayerView videoPlayer,
      @NonNull ImageView reloadPlayer) {
    this.rootView = rootView;
    this.btnReportPost = btnReportPost;
    this.btnUpVotePost = btnUpVotePost;
    this.ivPostImage = ivPostImage;
    this.ivUpVote = ivUpVote;
    this.postImageHolder = postImageHolder;
    this.tvPostDescription = tvPostDescription;
    this.tvPostQuestion = tvPostQuestion;
    this.tvPostTime = tvPostTime;
    this.tvUpVoteCount = tvUpVoteCount;
    this.videoPlayer = videoPlayer;
    // These copies read fields through this, so they must stay below the assignments above; the
    // compiler rejects reading a blank final field before it is definitely assigned.
    this.root = this.rootView;
    this.rootLayout = this.rootView;
    this.tvTitle = this.tvPostQuestion;
    this.questionText = this.tvPostQuestion;
    this.tvSubtitle = this.tvPostDescription;
    this.descriptionText = this.tvPostDescription;
    this.tvDate = this.tvPostTime;
    this.timeText = this.tvPostTime;
    this.thumbnailLayout = this.postImageHolder;
    this.imageHolder = this.postImageHolder;
    this.imgThumbnail = this.ivPostImage;
    this.postImage = this.ivPostImage;
    this.tvUpvotesCount = this.tvUpVoteCount;
    this.upVoteCountText = this.tvUpVoteCount;
    this.imgUpvoteIcon = this.ivUpVote;
    this.upVoteIcon = this.ivUpVote;
    this.vgUpvoteButton = this.btnUpVotePost;
    this.upVoteButton = this.btnUpVotePost;
    this.reportButton = this.btnReportPost;
    this.reloadPlayer = reloadPlayer;
  }

  @NonNull
  public static PostItemBinding3 bind(@NonNull View rootView) {
    int id;
    // Example: if the layout has every id except tvRole, the eighteen lookups before it succeed,
    // the nineteenth breaks out and the exception names tvRole; tvUpVoteCount, videoPlayer and
    // reloadPlayer are never searched.
    missingId: {
      id = R.id.btnAnswerToPost;
      RelativeLayout btnAnswerToPost = rootView.findViewById(id);
      if (btnAnswerToPost == null) {
        break missingId;
      }

      id = R.id.btnReportPost;
      RelativeLayout btnReportPost = rootView.findViewById(id);
      if (btnReportPost == null) {
        break missingId;
      }

      id = R.id.btnUpVotePost;
      RelativeLayout btnUpVotePost = rootView.findViewById(id);
      if (btnUpVotePost == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      // The view with id imageView is held in a local named btnNav and passed in the constructor's
      // btnNav position.
      id = R.id.imageView;
      ImageView btnNav = rootView.findViewById(id);
      if (btnNav == null) {
        break missingId;
      }

      id = R.id.ivAnswer;
      ImageView ivAnswer = rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ivPostImage;
      ImageView ivPostImage = rootView.findViewById(id);
      if (ivPostImage == null) {
        break missingId;
      }

      id = R.id.ivPostUser;
      CircleImageView ivPostUser = rootView.findViewById(id);
      if (ivPostUser == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ivUpVote;
      ImageView ivUpVote = rootView.findViewById(id);
      if (ivUpVote == null) {
        break missingId;
      }

      id = R.id.ivVerified;
      ImageView ivVerified = rootView.findViewById(id);
      if (ivVerified == null) {
        break missingId;
      }

      id = R.id.postImageHolder;
      FrameLayout postImageHolder = rootView.findViewById(id);
      if (postImageHolder == null) {
        break missingId;
      }

      id = R.id.tvAnswerCount;
      TextView tvAnswerCount = rootView.findViewById(id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = R.id.tvPostDescription;
      TextView tvPostDescription = rootView.findViewById(id);
      if (tvPostDescription == null) {
        break missingId;
      }

      id = R.id.tvPostQuestion;
      TextView tvPostQuestion = rootView.findViewById(id);
      if (tvPostQuestion == null) {
        break missingId;
      }

      id = R.id.tvPostTime;
      TextView tvPostTime = rootView.findViewById(id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tvPostUserName;
      TextView tvPostUserName = rootView.findViewById(id);
      if (tvPostUserName == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvUpVoteCount;
      TextView tvUpVoteCount = rootView.findViewById(id);
      if (tvUpVoteCount == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      // The lookup result is cast to YouTubePlayerView on assignment, so another view type under
      // this id throws ClassCastException rather than breaking out.
      YouTubePlayerView videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.reloadPlayer;
      ImageView reloadPlayer = rootView.findViewById(id);
      if (reloadPlayer == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all twenty-two lookups have passed.
      return new PostItemBinding3((RelativeLayout) rootView, btnAnswerToPost, btnReportPost,
          btnUpVotePost, cardView, btnNav, ivAnswer, ivPostImage, ivPostUser, ivReport, ivUpVote,
          ivVerified, postImageHolder, tvAnswerCount, tvPostDescription, tvPostQuestion,
          tvPostTime, tvPostUserName, tvReport, tvRole, tvUpVoteCount, videoPlayer, reloadPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
