/*
 * Observes a Boolean signal and reloads the fragment's posts for the stored subject id whenever
 * true arrives; false does nothing.
 */
package app.torlador.listeners;

import com.app.rendalix.ui.torlador.fragments.TorlaDorFragment;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class DiscussionRefreshObserver implements Observer {
    public final TorlaDorFragment fragment;

    @Override
    public final void onChanged(Object it) {
        TorlaDorFragment fragment = this.fragment;
        // The cast assumes every emitted value is a Boolean; a null value fails the check below
        // before it is unboxed.
        Boolean refresh = (Boolean) it;
        int initialPage = TorlaDorFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(refresh, "it");
        if (refresh) {
            fragment.fetchPosts(fragment.subjectId);
        }
    }

    public DiscussionRefreshObserver(TorlaDorFragment fragment) {
        this.fragment = fragment;
    }
}
