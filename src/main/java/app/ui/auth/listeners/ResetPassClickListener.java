/*
 * Starts a password reset from the reset screen. When the entered text passes
 * AppUtilsKt.isValidEmail, the fragment's view model is taken from its lazy delegate and
 * resetPassword is called with the email and the fragment's context; an invalid entry is ignored
 * without any error shown.
 */
package app.ui.auth.listeners;

import android.content.Context;
import android.view.View;

import app.ui.binding.InputBinding;
import app.auth.data.AuthViewModel;
import app.auth.data.ResetPasswordCoroutine;
import app.utils.AppUtilsKt;

import com.app.rendalix.ui.auth.fragments.ResetPassFragment;

/**
 * Starts the password reset for the entered email when it is valid
 */

@SuppressWarnings("SpellCheckingInspection")
public final class ResetPassClickListener implements View.OnClickListener {

    public final InputBinding binding;
    public final ResetPassFragment fragment;

    public ResetPassClickListener(InputBinding binding, ResetPassFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View it) {
        if(AppUtilsKt.isValidEmail(String.valueOf(binding.input.getText()))) {

            // The delegate's value is cast to AuthViewModel, so the delegate must produce that
            // type or the tap throws.
            AuthViewModel viewModel = (AuthViewModel) fragment.viewModelDelegate.getValue();
            String email = String.valueOf(binding.input.getText());
            Context context = fragment.requireContext();
            viewModel.resetPassword(email, context);
        }
    }
}
