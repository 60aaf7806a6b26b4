package app.ui.auth.listeners;

import com.app.rendalix.ui.auth.fragments.LoginFragment;

/**
 * Keeps the latest emitted value as the fragment's email.
 */
public final class LoginTextObserver implements f.k.a.c.n.e {
    public final LoginFragment fragment;

    public LoginTextObserver(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void b(Object o) {
        // Any value other than a String or null makes this cast throw.
        fragment.email = (String) o;
    }
}
