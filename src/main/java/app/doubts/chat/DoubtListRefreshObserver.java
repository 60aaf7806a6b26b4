/*
 * Refreshes the doubt list fragment's adapter on every emission. The emitted value, including
 * null, is never read.
 */
package app.doubts.chat;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.doubts.fragments.DoubtListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DoubtListRefreshObserver implements Observer {
    public final DoubtListFragment fragment;

    public DoubtListRefreshObserver(DoubtListFragment doubtListFragment) {
        this.fragment = doubtListFragment;
    }

    @Override
    public final void onChanged(Object value) {
        DoubtListFragment doubtListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(doubtListFragment, "this$0");
        doubtListFragment.getAdapter().refresh();
    }
}
