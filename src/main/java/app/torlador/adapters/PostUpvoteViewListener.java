/*
 * Handles a tap on a post's upvote control in a PostItemBinding3 row. An already upvoted post is
 * ignored. Otherwise, while the adapter's showPromotions flag is false, the post is marked
 * upvoted, the count text shows the stored count plus one, the count text and upvote icon turn
 * colorPrimaryDark, and the stored count is raised by one. onUpvotePost is then called whenever
 * the post was not yet upvoted.
 */
package app.torlador.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.models.post.Post;

import app.ui.binding.PostItemBinding3;
import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class PostUpvoteViewListener implements View.OnClickListener {
    public final Post post;
    public final PostAdapter presenter;
    public final PostItemBinding3 binding;

    public PostUpvoteViewListener(Post post2, PostAdapter postAdapter, PostItemBinding3 postItemBinding3) {
        this.post = post2;
        this.presenter = postAdapter;
        this.binding = postItemBinding3;
    }

    @Override
    public final void onClick(View view) {
        Post post2 = this.post;
        PostAdapter postAdapter = this.presenter;
        PostItemBinding3 postItemBinding3 = this.binding;
        Intrinsics.checkNotNullParameter(post2, "$post");
        Intrinsics.checkNotNullParameter(postAdapter, "this$0");
        Intrinsics.checkNotNullParameter(postItemBinding3, "$this_apply");
        if (!post2.getUpvoted()) {
            if (!postAdapter.showPromotions) {
                // The upvoted flag is set before the count is checked, so a null count leaves it
                // set while the exception skips the rest, including onUpvotePost.
                post2.setUpvoted(true);
                TextView textView = postItemBinding3.upVoteCountText;
                StringBuilder builder = UiHelpers.newBuilderWithText("Upvotes(");
                Integer upvotes = post2.getUpvotes();
                Intrinsics.checkNotNull(upvotes);
                // Example: a count of 0 shows "Upvotes(1)", and the model then stores 1.
                textView.setText(builder.append(upvotes.intValue() + 1).append(')').toString());
                // Both colors are resolved from the rootLayout's context, so they follow that
                // context's theme and resources.
                postItemBinding3.upVoteCountText.setTextColor(ContextCompat.getColor(postItemBinding3.rootLayout.getContext(), R.color.colorPrimaryDark));
                postItemBinding3.upVoteIcon.setColorFilter(ContextCompat.getColor(postItemBinding3.rootLayout.getContext(), R.color.colorPrimaryDark));
                Integer upvotes2 = post2.getUpvotes();
                Intrinsics.checkNotNull(upvotes2);
                post2.setUpvotes(Integer.valueOf(upvotes2.intValue() + 1));
            }
            postAdapter.listener.onUpvotePost(post2);
        }
    }
}
