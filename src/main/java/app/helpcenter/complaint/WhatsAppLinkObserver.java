/*
 * Copies each WhatsApp link emitted for the help center into the fragment's lastQuery field, where
 * WhatsAppClickListener reads it on tap.
 */
package app.helpcenter.complaint;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.helpcenter.fragments.HelpCenterFragment;

public final class WhatsAppLinkObserver implements Observer<String> {
    public final HelpCenterFragment fragment;

    public WhatsAppLinkObserver(HelpCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String link) {
        // A null emission clears the stored link, so the next tap opens nothing.
        fragment.lastQuery = link;
    }
}
