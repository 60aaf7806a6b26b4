/*
 * Reloads posts when the user pulls to refresh. It reuses the subject id stored on the fragment,
 * so the refreshed list keeps the active subject filter.
 */
package app.torlador.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.rendalix.ui.torlador.fragments.TorlaDorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DiscussionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final TorlaDorFragment fragment;

    @Override
    public final void onRefresh() {
        TorlaDorFragment fragment = this.fragment;
        int initialPage = TorlaDorFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // subjectId is read at refresh time, so it reflects the latest chip choice.
        fragment.fetchPosts(fragment.subjectId);
    }

    public DiscussionRefreshListener(TorlaDorFragment fragment) {
        this.fragment = fragment;
    }
}
