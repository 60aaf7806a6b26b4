/*
 * Handles a tap on the 6th option of the edit-profile class picker. It stores "6th" as the
 * fragment's selected class, then highlights that same label, so the two strings must stay
 * identical.
 */
package app.profile.listeners;

import android.view.View;

import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;

public final class ClassSixSelectListener implements View.OnClickListener {
  public final EditProfileFragment editProfileFragment;

  @Override
  public final void onClick(View view) {
    editProfileFragment.selectedClass = "6th";
    editProfileFragment.highlightClass("6th");
  }

  public ClassSixSelectListener(EditProfileFragment editProfileFragment) {
    this.editProfileFragment = editProfileFragment;
  }
}
