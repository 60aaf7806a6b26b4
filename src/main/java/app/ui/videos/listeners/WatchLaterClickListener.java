/*
 * Saves the video now playing to the watch later list through the view model and confirms with a
 * short snackbar. The snackbar is attached to the view given to the constructor, not to the
 * clicked view. With no current video, the click does nothing.
 */
package app.ui.videos.listeners;

import android.view.View;

import com.app.rendalix.ui.videos.fragments.VideoPlayerFragment;
import com.app.rendalix.ui.videos.models.Video;
import com.google.android.material.snackbar.Snackbar;

public final class WatchLaterClickListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;
    public final View view;

    public WatchLaterClickListener(VideoPlayerFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        Video currentVideo = fragment.currentVideo;
        if (currentVideo != null) {
            fragment.getViewModel().saveVideo(currentVideo);
            Snackbar.make(
                    view, "Video is added to Watch Later",
                    Snackbar.LENGTH_SHORT
            ).show();
        }
    }
}
