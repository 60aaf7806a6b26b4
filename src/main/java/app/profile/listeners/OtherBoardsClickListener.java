/*
 * Shows a short "coming soon" toast when the other-boards option is tapped on the edit-profile
 * screen. No selection or fragment state is changed.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;

public final class OtherBoardsClickListener implements View.OnClickListener {
  public final EditProfileFragment editProfileFragment;

  @Override
  public final void onClick(View view) {
    Toast.makeText(editProfileFragment.requireContext(), "Other boards coming soon", Toast.LENGTH_SHORT).show();
  }

  public OtherBoardsClickListener(EditProfileFragment editProfileFragment) {
    this.editProfileFragment = editProfileFragment;
  }
}
