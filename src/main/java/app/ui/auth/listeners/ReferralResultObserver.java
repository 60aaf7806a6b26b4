/*
 * Reacts to the result of a referral code submission. On a Resource.Success it confirms with a
 * toast and, if the fragment's inputs validate, navigates from registration to sign-up with email,
 * phone number, password and the entered code as refCode. Any other Resource kind is ignored here,
 * so a failed submission leaves the user on the form.
 */
package app.ui.auth.listeners;

import androidx.lifecycle.Observer;

import android.os.Bundle;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.auth.fragments.RegisterFragment;


@SuppressWarnings("SpellCheckingInspection")
public final class ReferralResultObserver implements Observer<Object> {
    public final RegisterFragment fragment;

    public ReferralResultObserver(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast requires every emitted value to be a Resource, and any other type throws
        // ClassCastException; a null passes the cast but fails the instanceof check below.
        Resource response = (Resource) o;
        if (response instanceof Resource.Success) {
            Toast.makeText(fragment.requireContext(), "Referral code applied", Toast.LENGTH_SHORT).show();
            if (fragment.validateInputs()) {
                NavController findNavController = NavHostFragment.findNavController(fragment);
                Bundle args = new Bundle();
                args.putString("loginMethod", "email");
                args.putString("email", String.valueOf(fragment.getBinding().email.getText()));
                args.putString("phoneNo", String.valueOf(fragment.getBinding().phoneNo.getText()));
                args.putString("password", String.valueOf(fragment.getBinding().password.getText()));
                args.putString("refCode", fragment.getBinding().referralCode.getText().toString());
                findNavController.navigate(R.id.action_registerFragment_to_signUpFragment,
                        args, null);
            }
        }
    }
}
