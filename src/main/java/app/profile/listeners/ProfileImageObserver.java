/*
 * Refreshes the edit-profile avatar when an image-related resource emits: on success the data is
 * read as a student profile and Glide loads its image into the avatar view.
 */
package app.profile.listeners;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.Observer;

import app.ui.binding.EditProfileBinding;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.StudentProfile;
import com.app.rendalix.ui.dashboard.fragments.profile.EditProfileFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class ProfileImageObserver implements Observer<Resource> {

    public final EditProfileFragment fragment;

    public ProfileImageObserver(EditProfileFragment editProfileFragment) {
        this.fragment = editProfileFragment;
    }

    @Override
    public final void onChanged(Resource resource) {
        EditProfileFragment editProfileFragment = this.fragment;
        // Every non-success state is ignored, so the avatar keeps what it showed before; on
        // success the data must be a StudentProfile, or the cast throws.
        if (resource instanceof Resource.Success) {
            RequestManager requestManager = Glide.with(editProfileFragment.requireContext());
            Object data = resource.getData();
            RequestBuilder<Drawable> requestBuilder = requestManager.load(((StudentProfile) data).getImage());
            EditProfileBinding editProfileBinding = editProfileFragment.binding;
            requestBuilder.into(editProfileBinding.avatarImage);
        }
    }
}
