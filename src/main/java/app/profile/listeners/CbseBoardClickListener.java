/*
 * Handles a tap on the CBSE board card by storing board code 1 on the fragment, the same code the
 * profile binder assigns when the stored board is "CBSE", then redrawing the board highlight.
 */
package app.profile.listeners;

import android.view.View;

import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;

public final class CbseBoardClickListener implements View.OnClickListener {

    public final EditProfileFragment fragment;

    public CbseBoardClickListener(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        EditProfileFragment editProfileFragment = this.fragment;
        editProfileFragment.selectedBoard = 1;
        editProfileFragment.highlightBoard(1);
    }
}
