/*
 * Success callback for a task delivering a string; it holds the registration fragment, yet
 * onSuccess leaves both the delivered value and the fragment untouched, so attaching it has no
 * effect.
 */
package app.ui.auth.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import com.app.rendalix.ui.auth.fragments.RegisterFragment;

/**
 * Success listener whose delivered string is ignored
 */

@SuppressWarnings("SpellCheckingInspection")
public final class RegisterSuccessListener implements OnSuccessListener<String> {
    public final RegisterFragment fragment;

    public RegisterSuccessListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String it) {
        //Unused
    }
}
