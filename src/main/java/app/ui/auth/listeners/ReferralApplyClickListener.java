/*
 * Handles the apply button on the registration form. A non-empty referral code is handed to the
 * fragment's submitCode, and this listener does not navigate in that case. An empty code skips
 * submission; if the fragment's validateInputs then passes, it goes straight to sign-up with the
 * email, phone number, password and referral code as string arguments.
 */
package app.ui.auth.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.RegisterBinding;

import com.app.rendalix.R;
import com.app.rendalix.ui.auth.fragments.RegisterFragment;

/**
 * Submits the entered referral code; without one, validates the form and continues to sign-up
 */

@SuppressWarnings("SpellCheckingInspection")
public final class ReferralApplyClickListener implements View.OnClickListener {

    public final RegisterFragment fragment;
    public final RegisterBinding binding;
    public ReferralApplyClickListener(RegisterFragment fragment, RegisterBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(final View it) {
        // Unlike ReferralCodeClickListener, no minimum length applies here, so a single character
        // counts as a code to submit.
        boolean valid = fragment.getBinding().referralCode.getText().toString().length() > 0;
        if (valid) {
            fragment.submitCode(fragment.getBinding().referralCode.getText().toString());
        } else {
            if (fragment.validateInputs()) {
                NavController findNavController = NavHostFragment.findNavController(fragment);
                Bundle args = new Bundle();
                args.putString("loginMethod", "email");
                // String.valueOf turns a null text value into the string "null" instead of
                // throwing.
                args.putString("email", String.valueOf(fragment.getBinding().email.getText()));
                args.putString("phoneNo", String.valueOf(fragment.getBinding().phoneNo.getText()));
                args.putString("password", String.valueOf(fragment.getBinding().password.getText()));
                // The referral code is read through the binding given to the constructor, while
                // the other fields come from fragment.getBinding(); on this branch the code is
                // empty, so refCode is an empty string.
                args.putString("refCode", binding.referralCode.getText().toString());
                findNavController.navigate(R.id.action_registerFragment_to_signUpFragment,
                        args, null);

            }
        }
    }
}
