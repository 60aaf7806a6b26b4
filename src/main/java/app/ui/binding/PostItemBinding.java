/*
 * Holds the views of one post item and finds them by id. bind checks 24 ids in a fixed order, each
 * nested inside the previous non-null check, and throws NullPointerException naming the first id
 * it does not find. The constructor stores each view under its id-style field, then copies it into
 * one or two extra fields with other names. Which view an extra field holds is set by those
 * assignments, not by its name, so read the constructor before using one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PostItemBinding {
    /**
     * The root passed to the constructor; root below holds the same object.
     */
    public final ConstraintLayout rootView;
    public final RelativeLayout btnAnswerToPost;
    public final ImageButton btnMoreOptions;
    public final RelativeLayout btnReportPost;
    public final RelativeLayout btnUpVotePost;
    /**
     * Kept under this name only; no extra field holds the card.
     */
    public final CardView cardView;
    public final ImageView coins;
    public final ImageView imageView;
    public final ImageView ivPostImage;
    public final CircleImageView ivPostUser;
    public final ImageView ivUpVote;
    public final ImageView ivVerified;
    public final FrameLayout postImageHolder;
    public final TextView tvAnswerCount;
    public final TextView tvCoinsCount;
    public final TextView tvEarnCredit;
    public final TextView tvPostDescription;
    public final TextView tvPostQuestion;
    public final TextView tvPostTime;
    public final TextView tvPostUserName;
    public final TextView tvRole;
    public final TextView tvSubject;
    public final TextView tvUpVoteCount;

    /**
     * Same object as rootView.
     */
    public final ConstraintLayout root;

    /**
     * moreOptionsButton and moreButton both hold the btnMoreOptions view.
     */
    public final ImageButton moreOptionsButton;

    public final ImageButton moreButton;

    /**
     * vgUpvoteButton and upVoteButton both hold the btnUpVotePost view.
     */
    public final RelativeLayout vgUpvoteButton;

    public final RelativeLayout upVoteButton;

    /**
     * vgCommentButton and answerButton both hold the btnAnswerToPost view.
     */
    public final RelativeLayout vgCommentButton;

    public final RelativeLayout answerButton;

    /**
     * Holds the btnReportPost view.
     */
    public final RelativeLayout reportButton;

    /**
     * post_image and imageIcon both hold the ivPostImage view, while postImage further down holds
     * the view with id imageView.
     */
    public final ImageView post_image;

    public final ImageView imageIcon;

    /**
     * titleText and postQuestion both hold tvPostQuestion.
     */
    public final TextView titleText;

    public final TextView postQuestion;

    /**
     * subdetailText1 and postDescription hold tvPostDescription, and subdetailText2 and postTime
     * hold tvPostTime.
     */
    public final TextView subdetailText1;

    public final TextView postDescription;

    public final TextView subdetailText2;

    public final TextView postTime;

    /**
     * Holds the tvRole view, not tvReport.
     */
    public final TextView reportLabel;

    /**
     * verifiedIcon and upVoteIcon both hold ivVerified. The ivUpVote view is under ivUpVote,
     * imgUpvoteIcon and reportIcon.
     */
    public final ImageView verifiedIcon;

    public final ImageView upVoteIcon;

    /**
     * bioText and postImage both hold the image view with id imageView.
     */
    public final ImageView bioText;

    public final ImageView postImage;

    /**
     * tvName and userName hold tvPostUserName.
     */
    public final TextView tvName;

    public final TextView userName;

    /**
     * role holds the tvSubject view. subject holds tvUpVoteCount, the same view as tvUpvotesCount.
     * The tvRole view is reached through tvRole and reportLabel.
     */
    public final TextView role;

    public final TextView tvUpvotesCount;

    public final TextView subject;

    public final ImageView imgUpvoteIcon;

    public final ImageView reportIcon;

    /**
     * tvAnswersCount and answerCount hold tvAnswerCount.
     */
    public final TextView tvAnswersCount;

    public final TextView answerCount;

    /**
     * imgUser and avatar hold ivPostUser.
     */
    public final CircleImageView imgUser;

    public final CircleImageView avatar;

    /**
     * tvEarn and coinIcon hold the coins image.
     */
    public final ImageView tvEarn;

    public final ImageView coinIcon;

    /**
     * bestAnsweredIcon and earnCredit hold the tvEarnCredit text view, and answerText and
     * coinsCount hold tvCoinsCount.
     */
    public final TextView bestAnsweredIcon;

    public final TextView earnCredit;

    public final TextView answerText;

    public final TextView coinsCount;

    /**
     * Parameters follow the lookup order in bind, with the root first. imageView4 is ivReport and
     * textView8 is tvReport, so they fix the positions of the arguments after them. For example,
     * imageView5 is ivUpVote and textView9 is tvRole.
     */
    public PostItemBinding(ConstraintLayout constraintLayout, RelativeLayout relativeLayout, ImageButton imageButton, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, CardView cardView2, ImageView imageView, ImageView imageView2, ImageView imageView3, CircleImageView circleImageView, ImageView imageView4, ImageView imageView5, ImageView imageView6, FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        this.rootView = constraintLayout;
        this.btnAnswerToPost = relativeLayout;
        this.btnMoreOptions = imageButton;
        this.btnReportPost = relativeLayout2;
        this.btnUpVotePost = relativeLayout3;
        this.cardView = cardView2;
        this.coins = imageView;
        this.imageView = imageView2;
        this.ivPostImage = imageView3;
        this.ivPostUser = circleImageView;
        this.ivUpVote = imageView5;
        this.ivVerified = imageView6;
        this.postImageHolder = frameLayout;
        this.tvAnswerCount = textView;
        this.tvCoinsCount = textView2;
        this.tvEarnCredit = textView3;
        this.tvPostDescription = textView4;
        this.tvPostQuestion = textView5;
        this.tvPostTime = textView6;
        this.tvPostUserName = textView7;
        this.tvRole = textView9;
        this.tvSubject = textView10;
        this.tvUpVoteCount = textView11;
        // These lines read fields through this. That compiles even before a field is assigned and
        // would then copy null, so keep them after the assignments they read.
        this.root = this.rootView;
        this.moreOptionsButton = this.btnMoreOptions;
        this.moreButton = this.btnMoreOptions;
        this.vgUpvoteButton = this.btnUpVotePost;
        this.upVoteButton = this.btnUpVotePost;
        this.vgCommentButton = this.btnAnswerToPost;
        this.answerButton = this.btnAnswerToPost;
        this.reportButton = this.btnReportPost;
        this.post_image = this.ivPostImage;
        this.imageIcon = this.ivPostImage;
        this.titleText = this.tvPostQuestion;
        this.postQuestion = this.tvPostQuestion;
        this.subdetailText1 = this.tvPostDescription;
        this.postDescription = this.tvPostDescription;
        this.subdetailText2 = this.tvPostTime;
        this.postTime = this.tvPostTime;
        this.reportLabel = this.tvRole;
        this.verifiedIcon = this.ivVerified;
        this.upVoteIcon = this.ivVerified;
        this.bioText = this.imageView;
        this.postImage = this.imageView;
        this.tvName = this.tvPostUserName;
        this.userName = this.tvPostUserName;
        this.role = this.tvSubject;
        this.tvUpvotesCount = this.tvUpVoteCount;
        this.subject = this.tvUpVoteCount;
        this.imgUpvoteIcon = this.ivUpVote;
        this.reportIcon = this.ivUpVote;
        this.tvAnswersCount = this.tvAnswerCount;
        this.answerCount = this.tvAnswerCount;
        this.imgUser = this.ivPostUser;
        this.avatar = this.ivPostUser;
        this.tvEarn = this.coins;
        this.coinIcon = this.coins;
        this.bestAnsweredIcon = this.tvEarnCredit;
        this.earnCredit = this.tvEarnCredit;
        this.answerText = this.tvCoinsCount;
        this.coinsCount = this.tvCoinsCount;
    }

    /**
     * i is set to each id before its lookup, so when a check fails and control falls to the throw,
     * i names that view. Example: if btnAnswerToPost and btnMoreOptions exist but btnReportPost
     * does not, i is R.id.btnReportPost and the message ends with its resource name.
     */
    public static PostItemBinding bind(View view) {
        int i = R.id.btnAnswerToPost;
        // Each cast assumes the view with that id has the named type. A view of another type
        // throws ClassCastException instead of the missing-view error.
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.btnAnswerToPost);
        if (relativeLayout != null) {
            i = R.id.btnMoreOptions;
            ImageButton imageButton = (ImageButton) view.findViewById(R.id.btnMoreOptions);
            if (imageButton != null) {
                i = R.id.btnReportPost;
                RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.btnReportPost);
                if (relativeLayout2 != null) {
                    i = R.id.btnUpVotePost;
                    RelativeLayout relativeLayout3 = (RelativeLayout) view.findViewById(R.id.btnUpVotePost);
                    if (relativeLayout3 != null) {
                        i = R.id.cardView;
                        CardView cardView = (CardView) view.findViewById(R.id.cardView);
                        if (cardView != null) {
                            i = R.id.coins;
                            ImageView imageView = (ImageView) view.findViewById(R.id.coins);
                            if (imageView != null) {
                                i = R.id.imageView;
                                ImageView imageView2 = (ImageView) view.findViewById(R.id.imageView);
                                if (imageView2 != null) {
                                    i = R.id.ivPostImage;
                                    ImageView imageView3 = (ImageView) view.findViewById(R.id.ivPostImage);
                                    if (imageView3 != null) {
                                        i = R.id.ivPostUser;
                                        CircleImageView circleImageView = (CircleImageView) view.findViewById(R.id.ivPostUser);
                                        if (circleImageView != null) {
                                            // ivReport, and tvReport further down, must exist for
                                            // bind to succeed, like every other id here.
                                            i = R.id.ivReport;
                                            ImageView imageView4 = (ImageView) view.findViewById(R.id.ivReport);
                                            if (imageView4 != null) {
                                                i = R.id.ivUpVote;
                                                ImageView imageView5 = (ImageView) view.findViewById(R.id.ivUpVote);
                                                if (imageView5 != null) {
                                                    i = R.id.ivVerified;
                                                    ImageView imageView6 = (ImageView) view.findViewById(R.id.ivVerified);
                                                    if (imageView6 != null) {
                                                        i = R.id.postImageHolder;
                                                        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.postImageHolder);
                                                        if (frameLayout != null) {
                                                            i = R.id.tvAnswerCount;
                                                            TextView textView = (TextView) view.findViewById(R.id.tvAnswerCount);
                                                            if (textView != null) {
                                                                i = R.id.tvCoinsCount;
                                                                TextView textView2 = (TextView) view.findViewById(R.id.tvCoinsCount);
                                                                if (textView2 != null) {
                                                                    i = R.id.tvEarnCredit;
                                                                    TextView textView3 = (TextView) view.findViewById(R.id.tvEarnCredit);
                                                                    if (textView3 != null) {
                                                                        i = R.id.tvPostDescription;
                                                                        TextView textView4 = (TextView) view.findViewById(R.id.tvPostDescription);
                                                                        if (textView4 != null) {
                                                                            i = R.id.tvPostQuestion;
                                                                            TextView textView5 = (TextView) view.findViewById(R.id.tvPostQuestion);
                                                                            if (textView5 != null) {
                                                                                i = R.id.tvPostTime;
                                                                                TextView textView6 = (TextView) view.findViewById(R.id.tvPostTime);
                                                                                if (textView6 != null) {
                                                                                    i = R.id.tvPostUserName;
                                                                                    TextView textView7 = (TextView) view.findViewById(R.id.tvPostUserName);
                                                                                    if (textView7 != null) {
                                                                                        i = R.id.tvReport;
                                                                                        TextView textView8 = (TextView) view.findViewById(R.id.tvReport);
                                                                                        if (textView8 != null) {
                                                                                            i = R.id.tvRole;
                                                                                            TextView textView9 = (TextView) view.findViewById(R.id.tvRole);
                                                                                            if (textView9 != null) {
                                                                                                i = R.id.tvSubject;
                                                                                                TextView textView10 = (TextView) view.findViewById(R.id.tvSubject);
                                                                                                if (textView10 != null) {
                                                                                                    i = R.id.tvUpVoteCount;
                                                                                                    TextView textView11 = (TextView) view.findViewById(R.id.tvUpVoteCount);
                                                                                                    if (textView11 != null) {
                                                                                                        // The root view must be a ConstraintLayout, and the
                                                                                                        // remaining arguments go in lookup order.
                                                                                                        return new PostItemBinding((ConstraintLayout) view, relativeLayout, imageButton, relativeLayout2, relativeLayout3, cardView, imageView, imageView2, imageView3, circleImageView, imageView4, imageView5, imageView6, frameLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives i in its
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
