/*
 * Opens the password reset screen on click. It finds the login fragment's navigation controller
 * and follows the login-to-reset action with no arguments and no options.
 */
package app.ui.auth.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.auth.fragments.LoginFragment;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public ForgotPasswordClickListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NavController controller = NavHostFragment.findNavController(fragment);
        // The action must be reachable from the current destination in the navigation graph, or
        // navigate throws.
        controller.navigate(R.id.action_loginFragment_to_resetPassFragment, null, null);
    }
}
