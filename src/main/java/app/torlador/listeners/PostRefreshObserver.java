/*
 * Observes a boolean on the post detail screen. When the value is true, it reloads the current
 * post's answers in a coroutine started in the fragment's lifecycle scope.
 */
package app.torlador.listeners;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.app.rendalix.ui.torlador.fragments.PostDetailFragment;
import com.app.rendalix.ui.torlador.models.post.Post;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class PostRefreshObserver implements Observer {
    public final PostDetailFragment fragment;

    public PostRefreshObserver(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override  // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        PostDetailFragment postDetailFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        int NO_RESULT = PostDetailFragment.NO_RESULT;
        Intrinsics.checkNotNullParameter(postDetailFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            // The post must already be loaded; the null check throws if a true value arrives
            // before it is.
            Post post = postDetailFragment.post;
            Intrinsics.checkNotNull(post);
            // The id is captured before launch, so the coroutine fetches answers for the post held
            // at this moment.
            int id = post.getId();
            // The lifecycle scope cancels the fetch if the fragment is destroyed before it
            // finishes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(postDetailFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PostAnswersFetchCoroutine(postDetailFragment, id).fetchAnswers(continuation));
        }
    }
}
