/*
 * Returns from registration to the login screen and passes whatever is typed in the referral code
 * field as refCode. Together with the login screen's register click listener, this carries a
 * referral code both ways between the two screens.
 */
package app.ui.auth.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.auth.fragments.RegisterFragment;

import app.ui.binding.RegisterBinding;

public final class RegisterLoginClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;
    public final RegisterBinding binding;

    public RegisterLoginClickListener(RegisterFragment fragment, RegisterBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        NavController controller = NavHostFragment.findNavController(fragment);
        Bundle bundle = new Bundle();
        // The field is read at click time, so an empty field sends an empty string, not null.
        bundle.putString("refCode", binding.referralCodeInput.getText().toString());
        // This navigates by destination id, not by an action.
        controller.navigate(R.id.loginFragment, bundle, null);
    }
}
