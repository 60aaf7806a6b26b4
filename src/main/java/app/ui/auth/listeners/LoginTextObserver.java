/*
 * Stores the string from a successful task in the login fragment's email field. The login result
 * observer later sends and saves that field as the device token.
 */
package app.ui.auth.listeners;

import com.google.android.gms.tasks.OnSuccessListener;

import com.app.rendalix.ui.auth.fragments.LoginFragment;

public final class LoginTextObserver implements OnSuccessListener<String> {
    public final LoginFragment fragment;

    public LoginTextObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(String o) {
        fragment.email = (String) o;
    }
}
