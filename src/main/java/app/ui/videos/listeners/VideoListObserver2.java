/*
 * Fills the video list when a success arrives. It stores the list on the fragment, builds a new
 * adapter over it with the fragment as the third argument, attaches the adapter, copies the
 * fragment's selected position into it, and sets a vertical linear layout. Other states are
 * ignored, and the old list stays on screen.
 */
package app.ui.videos.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.videos.models.Video;

import app.videos.adapters.VideoListAdapter;

import java.util.List;

import androidx.lifecycle.Observer;

public final class VideoListObserver2 implements Observer<Object> {
    public final VideoListFragment2 fragment;

    public VideoListObserver2(VideoListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            RecyclerView recyclerView = fragment.binding.recyclerView;
            // The cast is unchecked, so a success must hold a List of Video. A new adapter is
            // built on every success instead of the old one being updated.
            fragment.videos = (List<Video>) resource.getData();
            Context context = fragment.requireContext();
            fragment.videosAdapter = new VideoListAdapter(
                    context,
                    fragment.videos,
                    fragment
            );
            recyclerView.setAdapter(fragment.getVideosAdapter());
            VideoListAdapter adapter = fragment.getVideosAdapter();
            adapter.notifyDataSetChanged();
            adapter.selectedPosition = fragment.selectedPosition;
            // The layout manager is set after the adapter. A RecyclerView lays out no rows until
            // it has a layout manager.
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        }
    }
}
