/*
 * Starts phone verification from the edit-profile screen by navigating to the OTP bottom sheet,
 * with the typed number passed as the phoneNo argument.
 */
package app.profile.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.EditProfileBinding;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;

public final class PhoneVerifyClickListener implements View.OnClickListener {

    public final EditProfileBinding binding;
    public final EditProfileFragment fragment;

    public PhoneVerifyClickListener(EditProfileBinding editProfileBinding, EditProfileFragment editProfileFragment) {
        this.binding = editProfileBinding;
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        EditProfileBinding binding2 = this.binding;
        EditProfileFragment editProfileFragment = this.fragment;
        // An empty phone field does nothing; any non-empty text is passed as it is, with no length
        // check, and navigation uses the action's default options because none are given.
        if (binding2.phoneInput.getText().toString().length() > 0) {
            NavController navController = NavHostFragment.findNavController(editProfileFragment);
            Bundle bundle = new Bundle();
            bundle.putString("phoneNo", binding2.phoneInput.getText().toString());
            navController.navigate(R.id.action_editProfileFragment_to_otpBottomSheet, bundle, null);
        }
    }
}
