/*
 * Opens the student's avatar in a full-screen viewer when the profile picture is tapped.
 */
package app.profile.listeners;

import android.content.Context;
import android.view.View;

import app.common.Utils;
import app.ui.binding.ProfileBinding;

import com.app.rendalix.R;
import com.app.rendalix.ui.StudentProfile;
import com.app.rendalix.ui.dashboard.fragments.profile.ProfileFragment;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileAvatarClickListener implements View.OnClickListener {

    public final ProfileFragment fragment;
    public final StudentProfile student;
    public final ProfileBinding binding;

    public ProfileAvatarClickListener(ProfileFragment profileFragment, StudentProfile studentProfile, ProfileBinding profileBinding) {
        this.fragment = profileFragment;
        this.student = studentProfile;
        this.binding = profileBinding;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        StudentProfile profile = this.student;
        ProfileBinding binding = this.binding;
        // The profile, fragment and binding are fixed when the listener is built, so the image
        // shown comes from the emission that attached this listener; the shared Utils helper
        // receives that image, the tapped avatar view and the same ic_man placeholder the binder
        // uses while loading.
        Utils utils = Utils.INSTANCE;
        Context requireContext = profileFragment.requireContext();
        String image = profile.getImage();
        CircleImageView circleImageView = binding.avatarImage;
        utils.showImageViewer(requireContext, image, circleImageView, R.drawable.ic_man);
    }
}
