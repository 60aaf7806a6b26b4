/*
 * Forwards a click on the refresh control to the adapter of TorlaDorFragment by calling its y()
 * method.
 */
package app.torlador.listeners;

import android.view.View;

import com.app.rendalix.ui.torlador.fragments.TorlaDorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshClickListener implements View.OnClickListener {

    public final TorlaDorFragment fragment;

    public RefreshClickListener(final TorlaDorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final TorlaDorFragment this$0 = fragment;
        final int initial_page = TorlaDorFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The clicked view is ignored; each click makes one call on the fragment's current
        // adapter.
        this$0.getAdapter().y();
    }

}
