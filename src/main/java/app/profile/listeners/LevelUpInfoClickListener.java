package app.profile.listeners;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.profile.ProfileFragment;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;

import java.util.Collections;
import java.util.List;

/**
 * Shows the level-up info image in a full-screen viewer.
 */
public final class LevelUpInfoClickListener implements View.OnClickListener {

    public final ProfileFragment fragment;

    public LevelUpInfoClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        Context context = profileFragment.getContext();
        // There is exactly one image, so the empty-list warning below is not reached with this
        // list.
        List<Integer> images = Collections.singletonList(R.drawable.levelup_info);
        // DrawableImageLoader loads the entries as drawable resource ids.
        BuilderData<Integer> builderData = new BuilderData<>(images, new DrawableImageLoader(profileFragment));
        ImageViewerDialog<Integer> viewerDialog = new ImageViewerDialog<>(context, builderData);
        if (!builderData.getImages().isEmpty()) {
            viewerDialog.show(true);
            return;
        }
        Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
    }
}
