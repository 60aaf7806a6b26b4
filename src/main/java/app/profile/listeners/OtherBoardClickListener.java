/*
 * Handles a tap on the other-board card by storing board code 3 on the fragment, the code the
 * profile binder uses for any non-CBSE board, and redrawing the board highlight to match.
 */
package app.profile.listeners;

import android.view.View;

import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;

public final class OtherBoardClickListener implements View.OnClickListener {

    public final EditProfileFragment fragment;

    public OtherBoardClickListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        EditProfileFragment editProfileFragment = this.fragment;
        editProfileFragment.selectedBoard = 3;
        editProfileFragment.highlightBoard(3);
    }
}
