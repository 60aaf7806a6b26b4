/*
 * Saves the edit-profile form when the phone save button is tapped, deciding whether a new phone
 * number is sent with it by comparing the typed number with the profile captured when the listener
 * was made.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.EditProfileBinding;

import com.app.rendalix.ui.StudentProfile;
import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneSaveClickListener implements View.OnClickListener {

    public final EditProfileBinding binding;
    public final StudentProfile profile;
    public final EditProfileFragment fragment;

    public PhoneSaveClickListener(EditProfileBinding editProfileBinding, StudentProfile studentProfile, EditProfileFragment editProfileFragment) {
        this.binding = editProfileBinding;
        this.profile = studentProfile;
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        EditProfileBinding binding2 = this.binding;
        StudentProfile profile2 = this.profile;
        EditProfileFragment editProfileFragment = this.fragment;
        // An unchanged number submits with null, so no phone is passed; a changed one must be at
        // least 10 characters long, so "98765" (5) shows a toast and submits nothing, while
        // "9876543210" is submitted.
        if (!Intrinsics.areEqual(binding2.phoneInput.getText().toString(), profile2.getPhoneNo())) {
            if (binding2.phoneInput.getText().toString().length() < 10) {
                Toast.makeText(editProfileFragment.requireContext(), "Plz enter valid phone no.", Toast.LENGTH_SHORT).show();
            } else {
                editProfileFragment.submitProfile(binding2.phoneInput.getText().toString());
            }
        } else {
            editProfileFragment.submitProfile(null);
        }
    }
}
