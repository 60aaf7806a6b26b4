/*
 * Stores each new list of posts as the cards of the fragment's adapter, then picks a follow-up
 * from the fragment's state. While not paused, it refetches posts for the stored subject id. While
 * paused and with paging data present, it launches a TorlaDorStateCollector collect in the
 * fragment's lifecycle scope, so the coroutine is cancelled with that lifecycle.
 */
package app.torlador.listeners;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.torlador.adapters.PostAdapter;

import com.app.rendalix.ui.torlador.fragments.TorlaDorFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class PostListObserver implements Observer {
    public final TorlaDorFragment fragment;

    @Override
    public final void onChanged(Object it) {
        TorlaDorFragment fragment = this.fragment;
        List list = (List) it;
        int initialPage = TorlaDorFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PostAdapter adapter = fragment.getAdapter();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Intrinsics.checkNotNullParameter(list, "list");
        adapter.cards = list;
        // When the fragment is paused and pagingData is null, only the adapter's cards change.
        if (!fragment.isPaused)
            fragment.fetchPosts(fragment.subjectId);
        else if (fragment.pagingData != null)
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new TorlaDorStateCollector(fragment).collect(continuation));
    }

    public PostListObserver(TorlaDorFragment fragment) {
        this.fragment = fragment;
    }
}
