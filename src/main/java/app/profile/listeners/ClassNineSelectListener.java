/*
 * Handles a tap on the 9th option of the edit-profile class picker. It stores "9th" as the
 * fragment's selected class, then highlights that same label, so the two strings must stay
 * identical.
 */
package app.profile.listeners;

import android.view.View;

import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;

public final class ClassNineSelectListener implements View.OnClickListener {
  public final EditProfileFragment editProfileFragment;

  @Override
  public final void onClick(View view) {
    editProfileFragment.selectedClass = "9th";
    editProfileFragment.highlightClass("9th");
  }

  public ClassNineSelectListener(EditProfileFragment editProfileFragment) {
    this.editProfileFragment = editProfileFragment;
  }
}
