/*
 * Opens the free-credit screen from the profile when tapped. It uses the fragment's nav controller
 * and the shared UiHelpers call to pass an integer tabId argument of 1 with the navigation action,
 * and supplies no navigation options.
 */
package app.profile.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.profile.ProfileFragment;

public final class ProfileFreeCreditClickListener implements View.OnClickListener {

    public final ProfileFragment fragment;

    public ProfileFreeCreditClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        NavController findNavController = NavHostFragment.findNavController(profileFragment);
        UiHelpers.navigateWithIntArg("tabId", 1, findNavController, R.id.action_profileFragment_to_FreeCreditFragment, null);
    }
}
