/*
 * Opens the register screen from the login screen and forwards the refCode that the login screen
 * received in its own navigation arguments. This way a referral code carries over to registration.
 */
package app.ui.auth.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.auth.fragments.LoginFragment;

import app.ui.helpers.UiHelpers;

public final class RegisterClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public RegisterClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NavController controller = NavHostFragment.findNavController(fragment);
        // refCode is read from the fragment's arguments at click time and passed on as it is, even
        // when it is null.
        UiHelpers.navigateWithStringArg("refCode",
                ((LoginFragmentArgs) fragment.args.getValue()).refCode,
                controller,
                R.id.action_loginFragment_to_registerFragment,
                null);
    }
}
