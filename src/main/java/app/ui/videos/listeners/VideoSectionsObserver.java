/*
 * Drives the video sections list of a VideoDashboardFragment from the three Resource states.
 * Loading shows the progress bar and hides the list. Success hides the bar, shows the list and
 * gives it a VideoSectionsAdapter over the response's sections. Error only hides the bar, so a
 * list hidden by an earlier Loading stays hidden.
 */
package app.ui.videos.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.videos.models.VideoSection;
import com.app.rendalix.ui.videos.models.VideosData;

import app.ui.binding.ScrollListBinding;

import app.videos.adapters.VideoSectionsAdapter;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;


public final class VideoSectionsObserver implements Observer<Object> {
    public final VideoDashboardFragment fragment;

    public VideoSectionsObserver(VideoDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        if (resource instanceof Resource.Success) {
            ScrollListBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.progressBar.setVisibility(View.GONE);
            // The binding is fetched and checked again before each use, and any failed null check
            // throws.
            binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            RecyclerView recyclerView = binding.recyclerView;
            Object data = resource.getData();
            // Null data on Success throws after the list has already been made visible.
            Intrinsics.checkNotNull(data);
            List<VideoSection> sections = ((VideosData) data).getData();
            // The fragment is passed as the adapter's second argument.
            VideoSectionsAdapter adapter = new VideoSectionsAdapter(sections, this.fragment);
            recyclerView.setAdapter(adapter);
        } else if (resource instanceof Resource.Loading) {
            ScrollListBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.progressBar.setVisibility(View.VISIBLE);
            binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.recyclerView.setVisibility(View.GONE);
        } else if (resource instanceof Resource.Error) {
            ScrollListBinding binding = this.fragment.binding;
            Intrinsics.checkNotNull(binding);
            binding.progressBar.setVisibility(View.GONE);
        }

    }
}
