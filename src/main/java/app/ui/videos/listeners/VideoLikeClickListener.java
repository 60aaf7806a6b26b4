package app.ui.videos.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.rendalix.R;
import com.app.rendalix.ui.videos.fragments.VideoPlayerFragment;
import com.app.rendalix.ui.videos.models.Video;

import app.ui.binding.LessonDetailBinding;

/**
 * Marks the current video as liked and bumps its like count once; further taps do nothing while
 * the video stays liked.
 */
public final class VideoLikeClickListener implements View.OnClickListener {
    public final VideoPlayerFragment fragment;
    public final LessonDetailBinding binding;

    public VideoLikeClickListener(VideoPlayerFragment fragment, LessonDetailBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        Video currentVideo = fragment.currentVideo;
        // The isLiked check stops repeated taps from counting the same like twice.
        if (currentVideo != null && !currentVideo.isLiked()) {
            fragment.videoList.get(fragment.currentVideoIndex).setLiked(true);
            binding.backButton.setImageResource(R.drawable.ic_baseline_thumb_up_24);
            binding.backButton.setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimaryDark));
            fragment.videoList.get(fragment.currentVideoIndex)
                    .setLikes(fragment.videoList.get(fragment.currentVideoIndex).getLikes() + 1);
            // The label reads currentVideo, so it shows the new count (for example 4 becomes
            // "Likes 5") only when currentVideo is the list entry at currentVideoIndex.
            binding.titleText.setText("Likes " + currentVideo.getLikes());
            fragment.getViewModel().likeVideo(currentVideo.getVideo_id(), fragment.videoType);
        }
    }
}
