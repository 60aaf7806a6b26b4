/*
 * Renders one answer into the fragment's answer card when the answer's Resource arrives, then
 * starts loading its replies. On success it stores the answer on the fragment and fills the
 * PostItemBinding2 card: text, author, role, counts, time and image. It then attaches the image,
 * options, upvote and report click listeners, each holding this same answer, and only after that
 * calls getReplies with the answer id and reveals the content. It shares the fragment's binding
 * and progress bar with AnswerListObserver, which later rewrites the reply counters.
 */
package app.torlador.listeners;

import app.utils.AppUtilsKt;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.data.Preferences;
import app.torlador.DiscussionViewModel;
import app.ui.binding.AnswerItemBinding;
import app.ui.binding.PostItemBinding2;
import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.torlador.fragments.AnswerDetailFragment;
import com.app.rendalix.ui.torlador.models.answer.Answer;
import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

/*** Listener to observe for Answer ***/
public final class AnswerDetailObserver implements Observer {

    /**
     * Fragment whose binding is filled and whose answer field receives the loaded answer.
     */
    public final AnswerDetailFragment fragment;
    /**
     * View model asked for the replies once the answer card has been filled.
     */
    public final DiscussionViewModel viewModel;

    public AnswerDetailObserver(final AnswerDetailFragment fragment, final DiscussionViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    /**
     * Handles each Resource for the answer. Success fills the answer card and then asks for its
     * replies. Error hides the progress bar and shows a toast. Any other state hides the content
     * and shows the progress bar.
     */
    @Override
    public final void onChanged(Object o) {
        final AnswerDetailFragment this$0 = fragment;
        final DiscussionViewModel $this_apply = viewModel;
        final Resource resource = (Resource) o;
        final int no_result = AnswerDetailFragment.defaultSlot;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        if (resource instanceof Resource.Success) {
            Answer it = (Answer) resource.getData();
            this$0.answer = it;
            Intrinsics.checkNotNull(it);
            // The logged-in user's id is read as an int with 0 as the default and turned into a
            // string, so it can be compared with String.valueOf of the author's id; a stored id of
            // 42 gives "42", and a missing key gives "0".
            final String userId = String.valueOf(new Preferences().readInt("userId", 0));
            final PostItemBinding2 postItemBinding2 = this$0.getBinding().answerItem;
            // The answer card reuses the post layout: the question line is hidden and the body
            // text is set to 16 (sp, the unit TextView.setTextSize(float) uses).
            postItemBinding2.questionText.setVisibility(View.GONE);
            postItemBinding2.descriptionText.setTextSize(16f);
            // The best-answer badge is only ever made visible here, never hidden.
            if (it.isBestAnswer()) {
                postItemBinding2.rightAnswerLayout.setVisibility(View.VISIBLE);
            }
            // An image is shown only for a non-null, non-empty URL; otherwise the holder is set to
            // GONE so an earlier image cannot stay on screen.
            if (it.getImage() != null && it.getImage().length() > 0) {
                postItemBinding2.postImageHolder.setVisibility(View.VISIBLE);
                Glide.with(this$0.getBinding().root)
                        .load(it.getImage())
                        .into(postItemBinding2.postImage);
                // The image click listener gets an AnswerItemBinding bound to the same root view
                // as this card.
                postItemBinding2.postImage.setOnClickListener(new AnswerImageClickListener(it, this$0, AnswerItemBinding.bind(postItemBinding2.root)));
            } else {
                postItemBinding2.postImageHolder.setVisibility(View.GONE);
            }
            // Up to 100 lines of answer text are allowed in this detail view.
            postItemBinding2.descriptionText.setMaxLines(100);
            postItemBinding2.descriptionText.setVisibility(View.VISIBLE);
            postItemBinding2.descriptionText.setText(it.getText());
            // When the author's id string equals the stored user id, the name reads "You". A null
            // user yields the string "null", which never matches a numeric id, so the full-name
            // branch is taken.
            if (Intrinsics.areEqual(userId, String.valueOf(it.getUser()==null?null:it.getUser().getId()))) {
                postItemBinding2.userNameText.setText("You");
            } else {
                postItemBinding2.userNameText.setText(it.getUser()==null?null:it.getUser().getFullName());
            }
            // Counters are built as label, number and ')', so 3 upvotes gives "Upvotes(3)" and 7
            // replies gives "Replies(7)".
            postItemBinding2.upVoteCountText.setText(UiHelpers.newBuilderWithText("Upvotes(").append(it.getUpvotes()).append(')').toString());
            postItemBinding2.answerCountText.setText(UiHelpers.newBuilderWithText("Replies(").append(it.getReplies()).append(')').toString());
            // The summary above the reply list is formatted from the answer's reply count and left
            // empty when that count is null; AnswerListObserver later sets the same view from the
            // loaded list size.
            this$0.getBinding().replyCountText.setText(it.getReplies()==null?null:AppUtilsKt.formatReplyCount(it.getReplies().intValue()));
            // The ic_man placeholder is shown while the avatar loads.
            Glide.with(this$0.getBinding().root)
                    .load(it.getUser()==null?null:it.getUser().getImage())
                    .placeholder(R.drawable.ic_man)
                    .into(postItemBinding2.userAvatar);
            // Only the exact role string "Student" hides the verified icon and role label. Any
            // other role, including a null user, shows both with the role text and hides the cover
            // image.
            if (Intrinsics.areEqual(it.getUser()==null?null:it.getUser().getRole(), "Student")) {
                postItemBinding2.verifiedIcon.setVisibility(View.GONE);
                postItemBinding2.roleText.setVisibility(View.GONE);
            } else {
                postItemBinding2.verifiedIcon.setVisibility(View.VISIBLE);
                postItemBinding2.roleText.setVisibility(View.VISIBLE);
                postItemBinding2.roleText.setText(it.getUser()==null?null:it.getUser().getRole());
                postItemBinding2.coverImage.setVisibility(View.GONE);
            }
            postItemBinding2.timeText.setText(String.valueOf(it.getTimestamp()==null?null:AppUtilsKt.formatRelativeTime(it.getTimestamp().longValue())));
            postItemBinding2.moreOptionsButton.setVisibility(View.VISIBLE);
            // The options listener receives the same userId string, so it can drop edit and delete
            // for answers by other authors.
            postItemBinding2.moreOptionsButton.setOnClickListener(new AnswerOptionsClickListener(this$0,postItemBinding2,it,userId));
            // An upvoted answer tints the count and icon with colorPrimaryDark; otherwise both get
            // the platform tab_indicator_text color, so refilling the card always resets the look.
            if (it.getUpvoted()) {
                TextView textView = postItemBinding2.upVoteCountText;
                UiHelpers.setTextColorFromLayout(this$0.getBinding().root,R.color.colorPrimaryDark, textView);
                ImageView imageView = postItemBinding2.upVoteIcon;
                UiHelpers.tintImageWithColor(this$0.getBinding().root,R.color.colorPrimaryDark, imageView);
            } else {
                TextView textView = postItemBinding2.upVoteCountText;
                UiHelpers.setTextColorFromLayout(this$0.getBinding().root,android.R.color.tab_indicator_text, textView);
                ImageView imageView=postItemBinding2.upVoteIcon;
                UiHelpers.tintImageWithColor(this$0.getBinding().root,android.R.color.tab_indicator_text, imageView);
            }
            postItemBinding2.upVoteButton.setOnClickListener(new AnswerUpvoteClickListener(this$0, it, AnswerItemBinding.bind(postItemBinding2.root)));
            postItemBinding2.reportButton.setOnClickListener(new AnswerShareClickListener(this$0,it));
            // The answer is re-read from the fragment, so the reply request uses the id of the
            // answer just stored there.
            Answer answer = this$0.answer;
            Intrinsics.checkNotNull(answer);
            $this_apply.getReplies(answer.getId());
            // Content and replies appear, and the spinner goes invisible, only after the card is
            // filled and the reply request has been issued.
            this$0.getBinding().contentLayout.setVisibility(View.VISIBLE);
            this$0.getBinding().replyLayout.setVisibility(View.VISIBLE);
            this$0.getBinding().progressBar.setVisibility(View.INVISIBLE);
        } else if (resource instanceof Resource.Error) {
            // On error the content keeps its current visibility; only the spinner is hidden and
            // the Resource message is toasted.
            this$0.getBinding().progressBar.setVisibility(View.INVISIBLE);
            Toast.makeText(this$0.requireContext(),resource.getMessage(),Toast.LENGTH_SHORT).show();
        } else {
            // Loading, or any other Resource subtype, hides both sections with INVISIBLE, which
            // keeps their layout space, and shows the spinner.
            this$0.getBinding().contentLayout.setVisibility(View.INVISIBLE);
            this$0.getBinding().replyLayout.setVisibility(View.INVISIBLE);
            this$0.getBinding().progressBar.setVisibility(View.VISIBLE);
        }
    }


}
