/*
 * Handles a tap on the like button in the video player. If a video is loaded and not yet liked, it
 * marks the video liked and switches the button to the filled thumb icon tinted dark primary. It
 * then adds one to the like count, shows the new count, and asks the view model to record the like
 * for that video id and video type.
 */
package app.ui.videos.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.rendalix.R;
import com.app.rendalix.ui.videos.fragments.VideoPlayerFragment;
import com.app.rendalix.ui.videos.models.Video;

import app.ui.binding.FragmentVideoPlayerBinding;

public final class VideoLikeClickListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;
    public final FragmentVideoPlayerBinding binding;

    public VideoLikeClickListener(VideoPlayerFragment fragment, FragmentVideoPlayerBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        Video currentVideo = fragment.currentVideo;
        // A tap on a video that is already liked does nothing, so a like is never undone here and
        // the count rises at most once per video object.
        if (currentVideo != null && !currentVideo.isLiked()) {
            currentVideo.setLiked(true);
            binding.btnLike.setImageResource(R.drawable.ic_baseline_thumb_up_24);
            binding.btnLike.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimaryDark));
            currentVideo.setLikes(currentVideo.getLikes() + 1);
            // The label shows the new count, for example 4 becomes "Likes 5".
            binding.tvLikes.setText("Likes " + currentVideo.getLikes());
            // The view model is called after the screen is updated, so the new count shows without
            // waiting for that call.
            fragment.getViewModel().likeVideo(currentVideo.getVideo_id(), fragment.videoType);
        }
    }
}
