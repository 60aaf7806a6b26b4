/*
 * Handles a tap on the 7th class card: the string "7th" becomes the fragment's selected class and
 * is passed unchanged to highlightClass, so the stored choice and the highlight stay matched.
 */
package app.profile.listeners;

import android.view.View;

import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;

public final class Grade7thClickListener implements View.OnClickListener {

    public final EditProfileFragment fragment;

    public Grade7thClickListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        EditProfileFragment editProfileFragment = this.fragment;
        editProfileFragment.selectedClass = "7th";
        editProfileFragment.highlightClass("7th");
    }
}
