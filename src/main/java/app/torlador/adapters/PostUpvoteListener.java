/*
 * Handles a tap on a post's upvote control in a PostItemBinding row. An already upvoted post is
 * ignored. Otherwise, while the adapter's showPromotions flag is false, the post is marked
 * upvoted, the subject view shows the count plus one, the subject text and reportIcon turn
 * colorPrimaryDark, and the stored count is raised by one. onUpvotePost is then called whenever
 * the post was not yet upvoted.
 */
package app.torlador.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.rendalix.R;
import com.app.rendalix.ui.torlador.models.post.Post;

import app.ui.binding.PostItemBinding;
import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class PostUpvoteListener implements View.OnClickListener {
    public final Post post;
    public final PostAdapter presenter;
    public final PostItemBinding binding;

    public PostUpvoteListener(Post post2, PostAdapter postAdapter, PostItemBinding postItemBinding) {
        this.post = post2;
        this.presenter = postAdapter;
        this.binding = postItemBinding;
    }

    @Override
    public final void onClick(View view) {
        Post post2 = this.post;
        PostAdapter postAdapter = this.presenter;
        PostItemBinding postItemBinding = this.binding;
        Intrinsics.checkNotNullParameter(post2, "$post");
        Intrinsics.checkNotNullParameter(postAdapter, "this$0");
        Intrinsics.checkNotNullParameter(postItemBinding, "$this_apply");
        if (!post2.getUpvoted()) {
            if (!postAdapter.showPromotions) {
                // The flag is set before the count is checked, so a null count leaves the post
                // marked upvoted while the exception below skips the view update, the count change
                // and onUpvotePost.
                post2.setUpvoted(true);
                TextView textView = postItemBinding.subject;
                StringBuilder builder = UiHelpers.newBuilderWithText("Upvotes(");
                Integer upvotes = post2.getUpvotes();
                Intrinsics.checkNotNull(upvotes);
                // Example: a count of 12 shows "Upvotes(13)", and the model then stores 13.
                textView.setText(builder.append(upvotes.intValue() + 1).append(')').toString());
                TextView subject = postItemBinding.subject;
                UiHelpers.setTextColorFromLayout(postItemBinding.root, R.color.colorPrimaryDark, subject);
                postItemBinding.reportIcon.setColorFilter(ContextCompat.getColor(postItemBinding.root.getContext(), R.color.colorPrimaryDark));
                Integer upvotes2 = post2.getUpvotes();
                Intrinsics.checkNotNull(upvotes2);
                post2.setUpvotes(Integer.valueOf(upvotes2.intValue() + 1));
            }
            postAdapter.listener.onUpvotePost(post2);
        }
    }
}
