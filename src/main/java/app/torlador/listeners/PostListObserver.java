package app.torlador.listeners;

import app.torlador.adapters.PostAdapter;

import com.app.rendalix.ui.torlador.fragments.TorlaDorFragment;

import java.util.List;

import h.u.c.j;
import k.u.g0;

/**
 * Puts each new post list into the adapter. It then either refetches or, while paused, resubmits
 * the existing paging data.
 */
public final class PostListObserver implements g0 {
    public final TorlaDorFragment fragment;

    @Override
    public final void a(Object it) {
        TorlaDorFragment fragment = this.fragment;
        List list = (List) it;
        int initialPage = TorlaDorFragment.INITIAL_PAGE;
        j.e(fragment, "this$0");
        PostAdapter adapter = fragment.getAdapter();
        j.d(list, "it");
        j.e(list, "list");
        adapter.cards = list;
        if (!fragment.isPaused)
            fragment.fetchPosts(fragment.subjectId);
        else if (fragment.pagingData != null)
            h.a.a.a.y0.m.o1.c.z0(k.u.m.b(fragment), null, null, new SubmitPagingDataCoroutine(fragment, null), 3, null);
    }

    public PostListObserver(TorlaDorFragment fragment) {
        this.fragment = fragment;
    }
}
