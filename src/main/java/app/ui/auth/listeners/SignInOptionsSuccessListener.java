package app.ui.auth.listeners;

import com.app.rendalix.ui.auth.fragments.SignInOptionsFragment;

/**
 * Success listener whose delivered string is ignored
 */

@SuppressWarnings("SpellCheckingInspection")
public final class SignInOptionsSuccessListener implements f.k.a.c.n.e {
    public final SignInOptionsFragment fragment;

    public SignInOptionsSuccessListener(SignInOptionsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The delivered value is discarded, so this callback performs no action on success.
     */
    @Override
    public void b(Object it) {
        //Unused
    }
}
