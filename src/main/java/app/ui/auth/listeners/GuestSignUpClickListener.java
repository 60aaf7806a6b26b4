/*
 * Starts the guest sign-up path. On click it moves from the register screen to the sign-up screen
 * and passes the string argument loginMethod with the value guest.
 */
package app.ui.auth.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.auth.fragments.RegisterFragment;

import app.ui.helpers.UiHelpers;

public final class GuestSignUpClickListener implements View.OnClickListener {
    /**
     * findNavController needs this fragment to be hosted in a navigation host when the click
     * arrives, or it throws.
     */
    public final RegisterFragment fragment;

    public GuestSignUpClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NavController controller = NavHostFragment.findNavController(fragment);
        UiHelpers.navigateWithStringArg("loginMethod",
                "guest",
                controller,
                R.id.action_registerFragment_to_signUpFragment,
                null);
    }
}
