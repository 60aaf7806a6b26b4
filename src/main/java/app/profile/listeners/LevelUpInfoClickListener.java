/*
 * Shows a full-screen info image about levelling up when tapped, using the image viewer library
 * with the drawable loader from this package.
 */
package app.profile.listeners;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.profile.ProfileFragment;
import com.stfalcon.imageviewer.StfalconImageViewer;

import java.util.Collections;
import java.util.List;

public final class LevelUpInfoClickListener implements View.OnClickListener {

    public final ProfileFragment fragment;

    public LevelUpInfoClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        Context context = profileFragment.getContext();
        // The list holds a single drawable id, which DrawableImageLoader loads; the builder is
        // shown only for a non-empty list, and otherwise a warning is logged under the library
        // name string.
        List<Integer> images = Collections.singletonList(R.drawable.levelup_info);
        StfalconImageViewer.Builder<Integer> builder = new StfalconImageViewer.Builder<>(context, images, new DrawableImageLoader(profileFragment));
        if (!images.isEmpty()) {
            builder.show();
            return;
        }
        Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
    }
}
