/*
 * Turns each Resource emitted for a post-detail request into PostDetailFragment's views. On
 * Success, it stores the post on the fragment and passes the post's owner to the answer adapter.
 * It then fills either the promotional video card or the regular post card, attaches their click
 * listeners and starts loading answers in the fragment's lifecycle scope. Error shows the message
 * in a toast, and any other Resource hides the content behind the progress bar. The fragment
 * fields post, answerPages and resumed are shared state that this class both reads and writes.
 */
package app.torlador.listeners;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.core.content.ContextCompat;
import app.utils.AppUtilsKt;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.torlador.fragments.PostDetailFragment;
import com.app.rendalix.ui.torlador.models.answer.Answer;
import com.app.rendalix.ui.torlador.models.post.Post;
import com.app.rendalix.ui.torlador.models.post.User;

import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import app.data.Preferences;
import app.ui.helpers.UiHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import app.torlador.adapters.AnswerAdapter;
import app.ui.binding.PostItemBinding;
import app.ui.binding.PostItemBinding3;
import kotlin.jvm.internal.Intrinsics;

/**
 * This is a raw Observer, so onChanged receives Object and tells the states apart with instanceof
 * checks on the Resource subtypes.
 */
public final class PostDetailObserver2 implements Observer {
    public final PostDetailFragment fragment;

    public PostDetailObserver2(PostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        PostDetailFragment fragment = this.fragment;
        int number;
        if (result instanceof Resource.Success) {
            // The post is stored on the fragment before anything else, so every listener created
            // below and the answer fetch read this copy; if getData() is null, the checkNotNull
            // below throws.
            fragment.post = (Post) ((Resource) result).getData();
            AnswerAdapter adapter = fragment.getAdapter();
            Post currentPost = fragment.post;
            User user;
            if (currentPost == null) {
                user = null;
            } else {
                user = currentPost.getUser();
            }

            // The adapter gets the post's owner, or null when there is no post or no owner, before
            // it redraws every row.
            adapter.currentUser = user;
            // tell the adapter's observers that its data changed
            adapter.notifyDataSetChanged();
            Post post = fragment.post;
            Intrinsics.checkNotNull(post);
            // The logged-in user's id is stored as an int under "userId", with 0 as the default,
            // and is turned into a string here so it can be compared with the owner's id further
            // down.
            String userId = String.valueOf((new Preferences()).readInt("userId", 0));

            String text;
            PostItemBinding postItem;
            // The video card is used only when the post is promotional and has a non-null video
            // link; every other post, promotional or not, goes to the regular card.
            if (post.getPromotional() && post.getVideoLink() != null) {
                PostItemBinding3 videoItem = fragment.getBinding().videoPostItem;
                TextView questionText = videoItem.questionText;
                text = post.getTitle();
                String title = text;
                if (text == null) {
                    title = "";
                }

                questionText.setText(title);
                // The description is shown only when the text is non-empty; otherwise the view
                // keeps whatever visibility the layout gave it.
                if (post.getText() != null && post.getText().length() > 0) {
                    videoItem.descriptionText.setVisibility(View.VISIBLE);
                    videoItem.descriptionText.setText(post.getText());
                }

                Long timestamp = post.getTimestamp();
                videoItem.timeText.setText(Intrinsics.stringPlus(timestamp == null ? null : AppUtilsKt.formatRelativeTime(timestamp.longValue()), " ago"));
                // A non-empty video link shows the YouTube player, and PostVideoPlayerListener
                // receives the player once it is ready. An empty link falls back to the image, and
                // if neither is present, neither view is shown.
                if (post.getVideoLink().length() > 0) {
                    videoItem.videoPlayer.setVisibility(View.VISIBLE);
                    videoItem.videoPlayer.getYouTubePlayerWhenReady(new PostVideoPlayerListener(fragment, post));
                } else if (post.getImage() != null && post.getImage().length() > 0) {
                    videoItem.imageHolder.setVisibility(View.VISIBLE);
                    // The image is requested at 900 by 600 pixels through RequestOptions.override.
                    Glide.with(videoItem.rootLayout).load(post.getImage()).apply((new RequestOptions()).override(900, 600)).into(videoItem.postImage);
                }

                // For example, a post with 12 upvotes shows "Upvotes(12)".
                videoItem.upVoteCountText.setText(new StringBuilder("Upvotes(").append(post.getUpvotes()).append(')').toString());
                // An upvoted post tints both the count and the icon with colorPrimaryDark;
                // otherwise both use the platform tab_indicator_text color.
                if (post.getUpvoted()) {
                    videoItem.upVoteCountText.setTextColor(ContextCompat.getColor(videoItem.rootLayout.getContext(), R.color.colorPrimaryDark));
                    videoItem.upVoteIcon.setColorFilter(ContextCompat.getColor(videoItem.rootLayout.getContext(), R.color.colorPrimaryDark));
                } else {
                    videoItem.upVoteCountText.setTextColor(ContextCompat.getColor(videoItem.rootLayout.getContext(), android.R.color.tab_indicator_text));
                    videoItem.upVoteIcon.setColorFilter(ContextCompat.getColor(videoItem.rootLayout.getContext(), android.R.color.tab_indicator_text));
                }

                videoItem.rootLayout.setOnClickListener(new PostDeeplinkClickListener(post, fragment));
                // The upvote listener also receives the video card binding, unlike the other two
                // listeners.
                videoItem.upVoteButton.setOnClickListener(new UpvoteClickListener(post, fragment, videoItem));
                videoItem.reportButton.setOnClickListener(new SharePostClickListener(fragment, post));
            } else {
                postItem = fragment.getBinding().postItem;
                // A non-empty image link shows the image holder, loads the image and makes it
                // tappable; otherwise the whole holder is set to GONE.
                if (post.getImage() != null && post.getImage().length() > 0) {
                    postItem.postImageHolder.setVisibility(View.VISIBLE);
                    Glide.with(fragment.getBinding().root).load(post.getImage()).into(postItem.imageIcon);
                    postItem.imageIcon.setOnClickListener(new PostImageClickListener(fragment, post, postItem));
                } else {
                    postItem.postImageHolder.setVisibility(View.GONE);
                }

                postItem.postQuestion.setVisibility(View.VISIBLE);
                postItem.postQuestion.setText(post.getTitle());
                // Both the title and the description can run to 100 lines here.
                postItem.postQuestion.setMaxLines(100);
                postItem.postDescription.setMaxLines(100);
                text = post.getText();
                // A null description leaves the view unchanged, while an empty string still makes
                // it visible.
                if (text != null) {
                    postItem.postDescription.setText(text);
                    postItem.postDescription.setVisibility(View.VISIBLE);
                }

                User postUser = post.getUser();
                boolean condition;
                if (postUser != null) {
                    Integer roleId = postUser.getRoleId();
                    // A null role, or a post with no owner, counts as not being role 1.
                    if (roleId != null && roleId == 1) {
                        condition = true;
                    } else {
                        condition = false;
                    }
                } else {
                    condition = false;
                }

                // role 1 shows the class, everyone else is labelled as faculty
                if (condition) {
                    postItem.upVoteIcon.setVisibility(View.GONE);
                    postItem.reportLabel.setVisibility(View.GONE);
                    TextView postTime = postItem.postTime;
                    StringBuilder builder = new StringBuilder();
                    Long timestamp = post.getTimestamp();
                    // The time line becomes the relative time followed by " | Class " and the
                    // post's student class.
                    postTime.setText(builder.append(timestamp == null ? null : AppUtilsKt.formatRelativeTime(timestamp.longValue())).append(" | Class ").append((Object) post.getStudentclass()).toString());
                } else {
                    postItem.upVoteIcon.setVisibility(View.VISIBLE);
                    postItem.reportLabel.setVisibility(View.VISIBLE);
                    postItem.reportLabel.setText("Faculty");
                    postItem.postImage.setVisibility(View.VISIBLE);
                    Long timestamp = post.getTimestamp();
                    postItem.postTime.setText(String.valueOf(timestamp == null ? null : AppUtilsKt.formatRelativeTime(timestamp.longValue())));
                }

                // A post with a best answer shows "Solved" in bestAnswerGreen instead of the coin
                // reward. Otherwise the reward text reads, for example, "Answer & Earn 10" for 10
                // coins, or "Answer & Earn " when coins is null.
                if (post.getBestAnswered()) {
                    postItem.coinIcon.setVisibility(View.GONE);
                    postItem.earnCredit.setVisibility(View.GONE);
                    postItem.coinsCount.setVisibility(View.VISIBLE);
                    postItem.coinsCount.setText("Solved");
                    UiHelpers.setTextColorFromLayout(postItem.root, R.color.bestAnswerGreen, postItem.coinsCount);
                } else {
                    postItem.coinIcon.setVisibility(View.VISIBLE);
                    postItem.coinsCount.setVisibility(View.GONE);
                    Integer coins = post.getCoins();
                    postItem.earnCredit.setText(Intrinsics.stringPlus("Answer & Earn ", coins != null ? coins : ""));
                    UiHelpers.setTextColorFromLayout(postItem.root, R.color.colorGolden, postItem.coinsCount);
                }

                text = post.getSubject();
                // A null subject leaves the previous text in the role view.
                if (text != null) {
                    postItem.role.setText(text);
                }

                User owner = post.getUser();
                // Both ids are compared as strings. For example, a stored id of 42 and an owner id
                // of 42 show "You"; a missing owner turns into the string "null", which never
                // matches, so the name branch runs.
                if (Intrinsics.areEqual(userId, String.valueOf(owner == null ? null : owner.getId()))) {
                    postItem.userName.setText("You");
                } else {
                    TextView nameView = postItem.userName;
                    postUser = post.getUser();
                    nameView.setText(postUser == null ? null : postUser.getFullName());
                }

                // The upvote count is shown in the subject view, for example "Upvotes(3)".
                postItem.subject.setText(new StringBuilder("Upvotes(").append(post.getUpvotes()).append(')').toString());
                postItem.answerCount.setText("Answer Now");
                RequestManager requestManager = Glide.with(fragment.getBinding().root);
                postUser = post.getUser();
                if (postUser == null) {
                    text = null;
                } else {
                    text = postUser.getImage();
                }

                // A post with no owner, or an owner with no image, loads null and shows the
                // placeholder.
                ((RequestBuilder) requestManager.load(text).placeholder(R.drawable.ic_man)).into(postItem.avatar);
                postItem.moreButton.setVisibility(View.VISIBLE);
                // The options menu listener receives the current user's id so it can compare it
                // with the post's owner.
                postItem.moreButton.setOnClickListener(new PostOptionsClickListener(postItem, post, userId, fragment));
                if (post.getUpvoted()) {
                    postItem.subject.setTextColor(ContextCompat.getColor(fragment.getBinding().root.getContext(), R.color.colorPrimaryDark));
                    postItem.reportIcon.setColorFilter(ContextCompat.getColor(fragment.getBinding().root.getContext(), R.color.colorPrimaryDark));
                } else {
                    postItem.subject.setTextColor(ContextCompat.getColor(fragment.getBinding().root.getContext(), android.R.color.tab_indicator_text));
                    postItem.reportIcon.setColorFilter(ContextCompat.getColor(fragment.getBinding().root.getContext(), android.R.color.tab_indicator_text));
                }

                TextView answerCountView = fragment.getBinding().answerCountText;
                Integer answers = post.getAnswers();
                if (answers != null) {
                    // The answer count label reads "No Answers Yet" for 0, "1 Answer" for 1 and,
                    // for example, "5 Answers" for 5; a null count sets null text.
                    number = answers;
                    if (number != 0) {
                        if (number != 1) {
                            text = number + " Answers";
                        } else {
                            text = "1 Answer";
                        }
                    } else {
                        text = "No Answers Yet";
                    }
                } else {
                    text = null;
                }

                answerCountView.setText(text);

                // A click on the whole card opens the deeplink only for promotional posts with a
                // non-empty deeplink; no root listener is attached here in any other case.
                if (post.getPromotional() && post.getDeeplink() != null && post.getDeeplink().length() > 0) {
                    condition = true;
                } else {
                    condition = false;
                }

                if (condition) {
                    postItem.root.setOnClickListener(new DeeplinkClickListener(fragment, post));
                }

                postItem.upVoteButton.setOnClickListener(new PostUpvoteClickListener(fragment, post, postItem));
                postItem.reportButton.setOnClickListener(new SharePostButtonListener(fragment, post));
                postItem.answerButton.setOnClickListener(new NewAnswerClickListener(fragment, post));
            }

            // reuse the pending answers if there are any, otherwise load them for this post
            if (fragment.resumed && fragment.answerPages != null) {
                PagingData<Answer> answerPages = fragment.answerPages;
                if (answerPages != null) {
                    // The collection runs in the fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BestAnsweredCollector(fragment, answerPages).collect(continuation));
                }
            } else {
                post = fragment.post;
                Intrinsics.checkNotNull(post);
                number = post.getId();
                // The id is copied into a final local because the lambda cannot capture number,
                // which is reassigned.
                final int postId = number;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PostAnswersFetchCoroutine(fragment, postId).fetchAnswers(continuation));
            }

            // This runs after either layout has been filled, and it swaps the progress bar for the
            // content.
            postItem = fragment.getBinding().postItem;
            postItem.cardView.setVisibility(View.VISIBLE);
            fragment.getBinding().answerCountText.setVisibility(View.VISIBLE);
            fragment.getBinding().container.setVisibility(View.VISIBLE);
            fragment.getBinding().progressBar.setVisibility(View.INVISIBLE);
        } else if (result instanceof Resource.Error) {
            // An error only shows a toast and leaves the visibility of the views unchanged.
            Toast.makeText(fragment.requireContext(), ((Resource) result).getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            // Any other Resource, such as a loading state, hides the content with INVISIBLE, which
            // keeps its layout space, and shows the progress bar.
            PostItemBinding postItemBinding = fragment.getBinding().postItem;
            postItemBinding.cardView.setVisibility(View.INVISIBLE);
            fragment.getBinding().answerCountText.setVisibility(View.INVISIBLE);
            fragment.getBinding().container.setVisibility(View.INVISIBLE);
            fragment.getBinding().progressBar.setVisibility(View.VISIBLE);
        }

    }
}
