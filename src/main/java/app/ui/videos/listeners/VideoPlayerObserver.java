/*
 * Applies a loaded video list to a VideoPlayerFragment. On Success the list is stored in the
 * fragment's videoList first. For a previous-year paper, the first video is then loaded into the
 * YouTube player from 0 seconds and setupNextVideos is called with index 0. Otherwise a
 * NextVideosAdapter with no selected row fills the vertical next-chapters list. Non-Success states
 * are ignored.
 */
package app.ui.videos.listeners;


import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.videos.fragments.VideoPlayerFragment;
import com.app.rendalix.ui.videos.models.Video;

import app.ui.binding.FragmentVideoPlayerBinding;

import app.videos.adapters.NextVideosAdapter;

import java.util.List;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerObserver implements Observer<Object> {
    public final VideoPlayerFragment fragment;

    public VideoPlayerObserver(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        if (resource instanceof Resource.Success) {
            FragmentVideoPlayerBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            RecyclerView recyclerView = binding.rvNextChapters;
            Object data = resource.getData();
            Intrinsics.checkNotNull(data);
            List videos = (List) data;
            this.fragment.videoList = videos;
            if (this.fragment.isPreviousYearPaper) {
                // An empty list stops here, after videoList has been set, so nothing is played.
                if (videos.isEmpty()) {
                    return;
                }
                // Start playing the first video right away
                this.fragment.currentVideo = (Video) CollectionsKt.first((List) resource.getData());
                YouTubePlayer player = this.fragment.ytPlayer;
                // An unset ytPlayer raises Kotlin's UninitializedPropertyAccessException, and the
                // throw after it is never reached.
                if (player == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ytPlayer");
                    throw null;
                }
                player.loadVideo(((Video) CollectionsKt.first((List) resource.getData())).getYt_id(), 0.0F);
                this.fragment.setupNextVideos(0, this.fragment.videoList);
            } else {
                VideoPlayerFragment playerFragment = this.fragment;
                NextVideosAdapter adapter = new NextVideosAdapter(videos, playerFragment);
                playerFragment.nextVideosAdapter = adapter;
                recyclerView.setAdapter(this.fragment.getNextVideosAdapter());
                // -1 is passed as the selected position, an index no row has.
                this.fragment.getNextVideosAdapter().setSelectedPosition(-1);
                // Orientation 1 is vertical, and false means not reversed.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this.fragment.requireContext(), 1, false);
                recyclerView.setLayoutManager(layoutManager);
            }
        }

    }
}
