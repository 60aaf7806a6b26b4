/*
 * Copies each emitted string into the info fragment's pendingPlanId field, so the fragment can
 * read the latest plan id later; no visible text is changed.
 */
package app.mitalor.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.mitalor.fragments.MitaLorInfoFragment;

public final class MitaLorTitleObserver implements Observer {
    public final MitaLorInfoFragment fragment;

    public MitaLorTitleObserver(final MitaLorInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        final MitaLorInfoFragment this$0 = this.fragment;
        final String it = (String) o;
        // A null emission clears the stored id.
        this$0.pendingPlanId = it;
    }
}
