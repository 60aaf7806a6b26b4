/*
 * When the requested video loads, it plays the video in the player fragment and then asks the view
 * model for recommended videos. Recommendations are therefore requested only after a successful
 * load. Loading and error states are ignored.
 */
package app.ui.videos.listeners;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.videos.fragments.VideoPlayerFragment;
import com.app.rendalix.ui.videos.models.Video;

import app.videos.viewmodel.VideosViewModel;

import androidx.lifecycle.Observer;

public final class VideoLoadObserver implements Observer<Object> {
    public final VideoPlayerFragment fragment;
    public final VideosViewModel viewModel;

    public VideoLoadObserver(VideoPlayerFragment fragment, VideosViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            fragment.playVideo((Video) resource.getData());
            viewModel.getRecommendedVideos();
        }
    }
}
