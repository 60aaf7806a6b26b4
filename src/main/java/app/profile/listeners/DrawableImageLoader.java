/*
 * Lets the image viewer library show drawable resources: each Integer it is given is treated as a
 * resource id and loaded by Glide into the viewer's ImageView, using the profile fragment's
 * context.
 */
package app.profile.listeners;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.app.rendalix.ui.dashboard.fragments.profile.ProfileFragment;
import com.bumptech.glide.Glide;
import com.stfalcon.imageviewer.loader.ImageLoader;

public final class DrawableImageLoader implements ImageLoader<Integer> {

    public final ProfileFragment fragment;

    public DrawableImageLoader(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void loadImage(ImageView imageView, Integer num) {
        Fragment fragment2 = this.fragment;
        Glide.with(fragment2.requireContext()).load(num).into(imageView);
    }
}
