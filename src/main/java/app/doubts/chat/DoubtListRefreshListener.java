/*
 * Swipe-to-refresh handler that asks the doubt list fragment's adapter to refresh. This is the
 * same call DoubtListRefreshObserver makes when its LiveData emits.
 */
package app.doubts.chat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.rendalix.ui.doubts.fragments.DoubtListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DoubtListFragment fragment;

    public DoubtListRefreshListener(DoubtListFragment doubtListFragment) {
        this.fragment = doubtListFragment;
    }

    @Override
    public final void onRefresh() {
        DoubtListFragment doubtListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(doubtListFragment, "this$0");
        doubtListFragment.getAdapter().refresh();
    }
}
