package app.ui.videos.listeners;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.videos.fragments.VideoPlayerFragment;
import com.app.rendalix.ui.videos.models.Video;

import app.videos.viewmodel.VideosViewModel;

import k.u.g0;

/**
 * Starts playback when a video load succeeds; loading and error states are ignored.
 */
public final class VideoLoadObserver implements g0 {
    public final VideoPlayerFragment fragment;
    public final VideosViewModel viewModel;

    public VideoLoadObserver(VideoPlayerFragment fragment, VideosViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            fragment.playVideo((Video) resource.getData());
            // Recommended videos are requested only after playback has been started.
            viewModel.getRecommendedVideos();
        }
    }
}
