/*
 * Validates the login form and, when both fields pass, records the login method on the fragment
 * and asks its view model to log in with the e-mail and password.
 */
package com.app.rendalix.ui.auth.listeners;

import android.view.View;
import android.widget.EditText;

import com.app.rendalix.ui.auth.fragments.LoginFragment;

import app.ui.binding.FragmentLoginBinding;
import app.utils.AppUtilsKt;

/**
 * Handles the login button: checks the e-mail and password fields and starts the e-mail login; the
 * result arrives through LoginResultObserver.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final FragmentLoginBinding binding;
    public final LoginFragment fragment;

    public LoginClickListener(FragmentLoginBinding binding, LoginFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EditText emailInput = binding.edtUserName.getEditText();
        EditText passwordInput = binding.passwordEtext.getEditText();
        // The e-mail is trimmed but the password is not, so a password made only of spaces passes
        // the empty check.
        String email = emailInput == null ? "" : String.valueOf(emailInput.getText()).trim();
        String password = passwordInput == null ? "" : String.valueOf(passwordInput.getText());
        if (!AppUtilsKt.isValidEmail(email)) {
            binding.edtUserName.setError("Please enter a valid email id.");
            binding.edtUserName.requestFocus();
            return;
        }
        // Each error is cleared only once its field passes. A failed e-mail check returns before
        // the password error is touched, so an earlier password error stays shown.
        binding.edtUserName.setError(null);
        if (password.length() == 0) {
            binding.passwordEtext.setError("Please enter password");
            binding.passwordEtext.requestFocus();
            return;
        }
        binding.passwordEtext.setError(null);
        fragment.loginMethod = "email";
        fragment.getViewModel().login(email, password, fragment.requireContext());
    }
}
