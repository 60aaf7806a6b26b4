/*
 * Handles a tap on the 11th option of the edit-profile class picker. It stores "11th" as the
 * fragment's selected class, then highlights the same label, so both must use identical strings.
 */
package app.profile.listeners;

import android.view.View;

import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;

public final class ClassElevenSelectListener implements View.OnClickListener {
  public final EditProfileFragment editProfileFragment;

  @Override
  public final void onClick(View view) {
    editProfileFragment.selectedClass = "11th";
    editProfileFragment.highlightClass("11th");
  }

  public ClassElevenSelectListener(EditProfileFragment editProfileFragment) {
    this.editProfileFragment = editProfileFragment;
  }
}
