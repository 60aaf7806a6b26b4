/*
 * Click handler for one post that hands the Post captured when the handler was built to the
 * adapter listener's onPostClick. Nothing is checked or changed before the call.
 */
package app.torlador.adapters;

import android.view.View;

import com.app.rendalix.ui.torlador.models.post.Post;

import kotlin.jvm.internal.Intrinsics;

public final class PostClickListener implements View.OnClickListener {
    public final PostAdapter presenter;
    public final Post post;

    public PostClickListener(PostAdapter postAdapter, Post post2) {
        this.presenter = postAdapter;
        this.post = post2;
    }

    @Override
    public final void onClick(View view) {
        PostAdapter postAdapter = this.presenter;
        Post post2 = this.post;
        Intrinsics.checkNotNullParameter(postAdapter, "this$0");
        Intrinsics.checkNotNullParameter(post2, "$post");
        postAdapter.listener.onPostClick(post2);
    }
}
