/*
 * Handles a swipe-to-refresh gesture on the session list screen by asking the fragment's session
 * list adapter to refresh.
 */
package app.mitalor.listeners;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.rendalix.ui.mitalor.fragments.SessionListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SessionListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final SessionListFragment fragment;

    public SessionListRefreshListener(SessionListFragment sessionListFragment) {
        this.fragment = sessionListFragment;
    }

    @Override
    public final void onRefresh() {
        SessionListFragment sessionListFragment = this.fragment;
        int i = SessionListFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(sessionListFragment, "this$0");
        // This method does not reset the refreshing indicator; stopping it is left to other code.
        sessionListFragment.getSessionListAdapter().refresh();
    }
}
