/*
 * Handles a tap on the guest option of the sign-in choices screen by navigating to sign-up with a
 * loginMethod argument of "guest", which the sign-up screen can read to take its guest path.
 */
package app.ui.auth.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.auth.fragments.SignInOptionsFragment;

/**
 * Continues to sign-up with the guest login method
 */

@SuppressWarnings("SpellCheckingInspection")
public final class GuestLoginClickListener implements View.OnClickListener {
    public final SignInOptionsFragment fragment;

    public GuestLoginClickListener(SignInOptionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // findNavController throws if the fragment is not hosted in a navigation graph, so the
        // fragment must be attached when the click arrives.
        NavController controller = NavHostFragment.findNavController(fragment);
        Bundle args = new Bundle();
        args.putString("loginMethod", "guest");
        controller.navigate(R.id.action_signInOptionsFragment_to_signUpFragment, args, null);
    }
}
