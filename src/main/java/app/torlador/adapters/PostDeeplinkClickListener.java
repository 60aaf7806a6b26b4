/*
 * Click handler that forwards a post's deeplink to the adapter listener's onPostDeeplinkClick, but
 * only when the post actually has one.
 */
package app.torlador.adapters;

import android.view.View;

import com.app.rendalix.ui.torlador.models.post.Post;

import kotlin.jvm.internal.Intrinsics;

public final class PostDeeplinkClickListener implements View.OnClickListener {
    public final Post post;
    public final PostAdapter presenter;

    public PostDeeplinkClickListener(Post post2, PostAdapter postAdapter) {
        this.post = post2;
        this.presenter = postAdapter;
    }

    @Override
    public final void onClick(View view) {
        Post post2 = this.post;
        PostAdapter postAdapter = this.presenter;
        Intrinsics.checkNotNullParameter(post2, "$post");
        Intrinsics.checkNotNullParameter(postAdapter, "this$0");
        // A null deeplink or one with zero characters makes the click do nothing. getDeeplink is
        // called up to three times, so it must return the same value on each call.
        if (post2.getDeeplink() != null && (!post2.getDeeplink().isEmpty())) {
            postAdapter.listener.onPostDeeplinkClick(post2.getDeeplink());
        }
    }
}
