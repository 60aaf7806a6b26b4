/*
 * Opens the edit-profile screen from the profile screen. On tap it finds the fragment's
 * NavController and follows the profile-to-edit-profile action, with no arguments or options. The
 * action must exist for the current destination, otherwise navigate throws.
 */
package app.profile.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.profile.ProfileFragment;

public final class ProfileEditNavListener implements View.OnClickListener {
  public final ProfileFragment profileFragment;

  @Override
  public final void onClick(View view) {
    NavController controller = NavHostFragment.findNavController(profileFragment);
    controller.navigate(R.id.action_profileFragment_to_editProfileFragment, null, null);
  }

  public ProfileEditNavListener(ProfileFragment profileFragment) {
    this.profileFragment = profileFragment;
  }
}
