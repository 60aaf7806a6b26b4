/*
 * Click handler that passes the captured Post to the adapter listener's onPostDetailClick. It is
 * kept separate from onPostClick so the listener can react differently to a detail tap.
 */
package app.torlador.adapters;

import android.view.View;

import com.app.rendalix.ui.torlador.models.post.Post;

import kotlin.jvm.internal.Intrinsics;

public final class PostDetailClickListener implements View.OnClickListener {
    public final PostAdapter presenter;
    public final Post post;

    public PostDetailClickListener(PostAdapter postAdapter, Post post2) {
        this.presenter = postAdapter;
        this.post = post2;
    }

    @Override
    public final void onClick(View view) {
        PostAdapter postAdapter = this.presenter;
        Post post2 = this.post;
        Intrinsics.checkNotNullParameter(postAdapter, "this$0");
        Intrinsics.checkNotNullParameter(post2, "$post");
        postAdapter.listener.onPostDetailClick(post2);
    }
}
