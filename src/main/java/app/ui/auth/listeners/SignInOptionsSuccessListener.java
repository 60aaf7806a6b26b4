/*
 * Success callback for a task delivering a string; it holds the sign-in options fragment, yet
 * onSuccess leaves both the delivered value and the fragment untouched, so attaching it changes
 * nothing.
 */
package app.ui.auth.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import com.app.rendalix.ui.auth.fragments.SignInOptionsFragment;

/**
 * Success listener whose delivered string is ignored
 */

@SuppressWarnings("SpellCheckingInspection")
public final class SignInOptionsSuccessListener implements OnSuccessListener<String> {
    public final SignInOptionsFragment fragment;

    public SignInOptionsSuccessListener(SignInOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String it) {
        //Unused
    }
}
