package app.torlador.listeners;

import com.app.rendalix.ui.torlador.fragments.PostDetailFragment;
import com.app.rendalix.ui.torlador.models.post.Post;

import kotlin.jvm.internal.Intrinsics;
import k.u.g0;

/**
 * On a true value, starts fetching the post's answers in a coroutine tied to the fragment. False
 * values are ignored.
 */
public final class PostRefreshObserver implements g0 {
    public final PostDetailFragment fragment;

    public PostRefreshObserver(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override  // k.u.g0
    public final void a(Object obj) {
        PostDetailFragment postDetailFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int NO_RESULT = PostDetailFragment.NO_RESULT;
        Intrinsics.e(postDetailFragment, "this$0");
        Intrinsics.d(bool, "it");
        if (bool.booleanValue()) {
            Post post = postDetailFragment.post;
            // The fragment's post must already be set by the time a true value arrives.
            Intrinsics.c(post);
            int id = post.getId();
            h.a.a.a.y0.m.o1.c.z0(k.u.m.b(postDetailFragment), null, null, new PostAnswersFetchCoroutine(postDetailFragment, id, null), 3, null);
        }
    }
}
