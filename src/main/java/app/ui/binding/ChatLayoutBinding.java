/*
 * Holds typed references to twenty-four views of a single screen: image and Material buttons, a
 * floating send button, a message field, a chat list, two progress indicators, a rating bar, and
 * several panels and texts. bind builds one from a view tree by checking twenty-six children in a
 * fixed order. It then passes them all, with the root, to the constructor, which stores every one
 * except the root, ivCheck and timedOut. All fields are final and set once, so a binding keeps
 * pointing at the views it was built from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rendalix.R;
import com.app.progresviews.ProgressWheel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class ChatLayoutBinding {

    /**
     * attachButton, backButton and cameraButton are typed ImageView, and bind casts to that type.
     * The layout may therefore use ImageView or any subclass, such as ImageButton, for these ids.
     */
    public final ImageView attachButton;
    public final ImageView backButton;
    public final ImageView cameraButton;
    /**
     * cancelButton and submitButton are MaterialButtons found as btnCancel and submitBtn; a
     * platform Button under either id makes the cast in bind throw ClassCastException.
     */
    public final MaterialButton cancelButton;
    /**
     * sendButton holds the FloatingActionButton found as btnSend.
     */
    public final FloatingActionButton sendButton;
    public final CardView cardView;
    /**
     * contentLayout holds the view with id constraintLayout3 and countDownLayout the one with id
     * countDown; both must be ConstraintLayouts.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout countDownLayout;
    /**
     * messageInput is a Material TextInputEditText with id etMessage, so a plain EditText under
     * that id fails the cast.
     */
    public final TextInputEditText messageInput;
    /**
     * feedbackLayout and feedbackCompleteLayout are two separate panels found as feedback and
     * feedbackComplete.
     */
    public final ConstraintLayout feedbackLayout;
    public final ConstraintLayout feedbackCompleteLayout;
    /**
     * progressBar is the platform ProgressBar found as progressBar. It is distinct from
     * countDownProgress, the ProgressWheel found as progressCountDown.
     */
    public final ProgressBar progressBar;
    public final ProgressWheel countDownProgress;
    /**
     * ratingBar must be a MaterialRatingBar; a platform RatingBar with the same id is not an
     * instance of it and fails the cast.
     */
    public final MaterialRatingBar ratingBar;
    /**
     * recordLayout is the LinearLayout found as recordView.
     */
    public final LinearLayout recordLayout;
    /**
     * chatList is the RecyclerView found as rvChat; no adapter or layout manager is set here.
     */
    public final RecyclerView chatList;
    public final MaterialButton submitButton;
    /**
     * headerText and infoText hold the TextViews found as textView3 and textView89.
     */
    public final TextView headerText;
    public final TextView infoText;
    /**
     * connectingText and connectingHindiText come from tvConnecting and tvConnectingHindi and are
     * separate views, so setting one does not change the other.
     */
    public final TextView connectingText;
    public final TextView connectingHindiText;
    public final TextView noticeText;
    /**
     * recordTimeText comes from tvRecordTime, and ratingTitle from tvRatingTitle, the last id bind
     * checks.
     */
    public final TextView recordTimeText;
    public final TextView ratingTitle;

    /**
     * Takes the root followed by the twenty-six children in the order bind looks them up.
     * rootView, ivCheck and timedOut are not assigned, so no field gives access to them. No
     * argument is checked for null, so a direct caller can build a binding with null fields, which
     * bind never does.
     */
    public ChatLayoutBinding(ConstraintLayout rootView, ImageView attachButton, ImageView backButton, ImageView cameraButton, MaterialButton cancelButton, FloatingActionButton sendButton, CardView cardView, ConstraintLayout contentLayout, ConstraintLayout countDownLayout, TextInputEditText messageInput, ConstraintLayout feedbackLayout, ConstraintLayout feedbackCompleteLayout, ImageView ivCheck, ProgressBar progressBar, ProgressWheel countDownProgress, MaterialRatingBar ratingBar, LinearLayout recordLayout, RecyclerView chatList, MaterialButton submitButton, TextView headerText, TextView infoText, ConstraintLayout timedOut, TextView connectingText, TextView connectingHindiText, TextView noticeText, TextView recordTimeText, TextView ratingTitle) {
        this.attachButton = attachButton;
        this.backButton = backButton;
        this.cameraButton = cameraButton;
        this.cancelButton = cancelButton;
        this.sendButton = sendButton;
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.countDownLayout = countDownLayout;
        this.messageInput = messageInput;
        this.feedbackLayout = feedbackLayout;
        this.feedbackCompleteLayout = feedbackCompleteLayout;
        this.progressBar = progressBar;
        this.countDownProgress = countDownProgress;
        this.ratingBar = ratingBar;
        this.recordLayout = recordLayout;
        this.chatList = chatList;
        this.submitButton = submitButton;
        this.headerText = headerText;
        this.infoText = infoText;
        this.connectingText = connectingText;
        this.connectingHindiText = connectingHindiText;
        this.noticeText = noticeText;
        this.recordTimeText = recordTimeText;
        this.ratingTitle = ratingTitle;
    }

    /**
     * Looks up each required child of rootView by id in a fixed order, and builds the binding only
     * when all twenty-six are found. rootView must itself be a ConstraintLayout, or the final
     * cast throws ClassCastException. Each lookup also casts to the expected widget type, so a
     * view with the right id but another class throws ClassCastException, not the missing-view
     * error. findViewById also checks rootView itself and returns the first match in its subtree,
     * so a duplicate id resolves to whichever view comes first.
     */
    public static ChatLayoutBinding bind(View rootView) {
        // id of the view being looked up, reported if it is missing
        int id;
        // The labeled block lets any failed test leave the nested ifs: control falls through the
        // closing braces to the break, leaves the block and reaches the throw. Only the innermost
        // branch returns.
        missingId:
        {
            // The order of these lookups decides which id is reported when several are absent.
            // With btnCamera and tvNotice both missing, the message names btnCamera, and tvNotice
            // is never searched.
            id = R.id.btnAttach;
            ImageView attachButton = (ImageView) rootView.findViewById(R.id.btnAttach);
            if (attachButton != null) {
                id = R.id.btnBack;
                ImageView backButton = (ImageView) rootView.findViewById(R.id.btnBack);
                if (backButton != null) {
                    id = R.id.btnCamera;
                    ImageView cameraButton = (ImageView) rootView.findViewById(R.id.btnCamera);
                    if (cameraButton != null) {
                        id = R.id.btnCancel;
                        MaterialButton cancelButton = (MaterialButton) rootView.findViewById(R.id.btnCancel);
                        if (cancelButton != null) {
                            id = R.id.btnSend;
                            FloatingActionButton sendButton = (FloatingActionButton) rootView.findViewById(R.id.btnSend);
                            if (sendButton != null) {
                                id = R.id.cardView;
                                CardView cardView = (CardView) rootView.findViewById(R.id.cardView);
                                if (cardView != null) {
                                    id = R.id.constraintLayout3;
                                    ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(R.id.constraintLayout3);
                                    if (contentLayout != null) {
                                        id = R.id.countDown;
                                        ConstraintLayout countDownLayout = (ConstraintLayout) rootView.findViewById(R.id.countDown);
                                        if (countDownLayout != null) {
                                            id = R.id.etMessage;
                                            TextInputEditText messageInput = (TextInputEditText) rootView.findViewById(R.id.etMessage);
                                            if (messageInput != null) {
                                                id = R.id.feedback;
                                                ConstraintLayout feedbackLayout = (ConstraintLayout) rootView.findViewById(R.id.feedback);
                                                if (feedbackLayout != null) {
                                                    id = R.id.feedbackComplete;
                                                    ConstraintLayout feedbackCompleteLayout = (ConstraintLayout) rootView.findViewById(R.id.feedbackComplete);
                                                    if (feedbackCompleteLayout != null) {
                                                        // ivCheck must be present for bind to succeed even
                                                        // though the constructor does not keep it.
                                                        id = R.id.ivCheck;
                                                        ImageView ivCheck = (ImageView) rootView.findViewById(R.id.ivCheck);
                                                        if (ivCheck != null) {
                                                            id = R.id.progressBar;
                                                            ProgressBar progressBar = (ProgressBar) rootView.findViewById(R.id.progressBar);
                                                            if (progressBar != null) {
                                                                id = R.id.progressCountDown;
                                                                // ProgressWheel is the class imported from
                                                                // com.app.progresviews; the layout must declare that
                                                                // class under progressCountDown or the cast fails.
                                                                ProgressWheel countDownProgress = (ProgressWheel) rootView.findViewById(R.id.progressCountDown);
                                                                if (countDownProgress != null) {
                                                                    id = R.id.ratingBar;
                                                                    MaterialRatingBar ratingBar = (MaterialRatingBar) rootView.findViewById(R.id.ratingBar);
                                                                    if (ratingBar != null) {
                                                                        // The id recordView must map to a LinearLayout here,
                                                                        // so another container type under that id fails the
                                                                        // cast.
                                                                        id = R.id.recordView;
                                                                        LinearLayout recordLayout = (LinearLayout) rootView.findViewById(R.id.recordView);
                                                                        if (recordLayout != null) {
                                                                            id = R.id.rvChat;
                                                                            RecyclerView chatList = (RecyclerView) rootView.findViewById(R.id.rvChat);
                                                                            if (chatList != null) {
                                                                                id = R.id.submitBtn;
                                                                                MaterialButton submitButton = (MaterialButton) rootView.findViewById(R.id.submitBtn);
                                                                                if (submitButton != null) {
                                                                                    id = R.id.textView3;
                                                                                    TextView headerText = (TextView) rootView.findViewById(R.id.textView3);
                                                                                    if (headerText != null) {
                                                                                        id = R.id.textView89;
                                                                                        TextView infoText = (TextView) rootView.findViewById(R.id.textView89);
                                                                                        if (infoText != null) {
                                                                                            // timedOut is required and cast to ConstraintLayout;
                                                                                            // like ivCheck, it is passed on but not stored.
                                                                                            id = R.id.timedOut;
                                                                                            ConstraintLayout timedOut = (ConstraintLayout) rootView.findViewById(R.id.timedOut);
                                                                                            if (timedOut != null) {
                                                                                                id = R.id.tvConnecting;
                                                                                                TextView connectingText = (TextView) rootView.findViewById(R.id.tvConnecting);
                                                                                                if (connectingText != null) {
                                                                                                    // findViewById ignores visibility, so a view set to
                                                                                                    // GONE still satisfies this check and every other
                                                                                                    // one.
                                                                                                    id = R.id.tvConnectingHindi;
                                                                                                    TextView connectingHindiText = (TextView) rootView.findViewById(R.id.tvConnectingHindi);
                                                                                                    if (connectingHindiText != null) {
                                                                                                        id = R.id.tvNotice;
                                                                                                        TextView noticeText = (TextView) rootView.findViewById(R.id.tvNotice);
                                                                                                        if (noticeText != null) {
                                                                                                            id = R.id.tvRecordTime;
                                                                                                            TextView recordTimeText = (TextView) rootView.findViewById(R.id.tvRecordTime);
                                                                                                            if (recordTimeText != null) {
                                                                                                            id = R.id.tvRatingTitle;
                                                                                                            TextView ratingTitle = (TextView) rootView.findViewById(R.id.tvRatingTitle);
                                                                                                            if (ratingTitle != null) {
                                                                                                                // The root cast comes last. When the top view is not
                                                                                                                // a ConstraintLayout, the ClassCastException
                                                                                                                // therefore appears only after all twenty-six
                                                                                                                // children are found, and a missing child is
                                                                                                                // reported first.
                                                                                                                return new ChatLayoutBinding((ConstraintLayout) rootView, attachButton, backButton, cameraButton, cancelButton, sendButton, cardView, contentLayout, countDownLayout, messageInput, feedbackLayout, feedbackCompleteLayout, ivCheck, progressBar, countDownProgress, ratingBar, recordLayout, chatList, submitButton, headerText, infoText, timedOut, connectingText, connectingHindiText, noticeText, recordTimeText, ratingTitle);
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
                }
            }
            // Reached only when one of the nested tests failed; id still holds that view's id for
            // the message below.
            break missingId;
        }
        // Reports the full resource name of the first missing id, for example
        // "com.app.rendalix:id/btnSend". If that id has no entry name in the resources,
        // getResourceName throws Resources.NotFoundException instead.
        throw new NullPointerException("Missing required view with ID: ".concat((rootView.getResources().getResourceName(id))));
    }
}
