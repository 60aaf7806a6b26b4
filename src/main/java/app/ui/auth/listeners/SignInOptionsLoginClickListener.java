/*
 * Handles the login choice on the sign-in options screen. It reads the form's input field and
 * navigates to login with that text as the refCode argument, so a code typed there is carried into
 * the login flow; an empty field passes an empty string rather than omitting the argument.
 */
package app.ui.auth.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.ScrollFormBinding;

import com.app.rendalix.R;
import com.app.rendalix.ui.auth.fragments.SignInOptionsFragment;

/**
 * Opens login, passing on the entered referral code
 */

@SuppressWarnings("SpellCheckingInspection")
public final class SignInOptionsLoginClickListener implements View.OnClickListener {
    public final SignInOptionsFragment fragment;
    public final ScrollFormBinding binding;

    public SignInOptionsLoginClickListener(SignInOptionsFragment fragment, ScrollFormBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View it) {
        NavController controller = NavHostFragment.findNavController(fragment);
        Bundle args = new Bundle();
        args.putString("refCode", binding.inputField.getText().toString());
        controller.navigate(R.id.action_signInOptionsFragment_to_loginFragment, args, null);
    }
}
