package app.ui.videos.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.videos.fragments.VideoPlayerFragment;
import com.app.rendalix.ui.videos.models.Video;

import app.ui.binding.LessonDetailBinding;

import app.videos.adapters.NextVideosAdapter;

import java.util.List;

import androidx.lifecycle.Observer;

/**
 * On Success, stores the video list on the fragment before branching, so both paths see the new
 * list.
 */
public final class VideoPlayerObserver implements Observer<Object> {
    public final VideoPlayerFragment fragment;

    public VideoPlayerObserver(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        if (resource instanceof Resource.Success) {
            LessonDetailBinding binding = this.fragment.binding;
            h.u.c.j.c(binding);
            RecyclerView recyclerView = binding.recyclerView;
            Object data = resource.getData();
            h.u.c.j.c(data);
            List videos = (List) data;
            this.fragment.videoList = videos;
            // Previous-year papers start playback at once and call setupNextVideos with index 0;
            // other content only fills the next-videos list.
            if (this.fragment.isPreviousYearPaper) {
                // Start playing the first video right away
                this.fragment.currentVideo = (Video) h.q.i.u((List) resource.getData());
                f.a.a.a.b.f_2 player = this.fragment.ytPlayer;
                // If ytPlayer was never set, this block ends in an exception and playback never
                // starts.
                if (player == null) {
                    h.u.c.j.k("ytPlayer");
                    throw null;
                }
                player.f(((Video) h.q.i.u((List) resource.getData())).getYt_id(), 0.0F);
                this.fragment.setupNextVideos(0, this.fragment.videoList);
            } else {
                VideoPlayerFragment playerFragment = this.fragment;
                NextVideosAdapter adapter = new NextVideosAdapter(videos, playerFragment);
                playerFragment.nextVideosAdapter = adapter;
                recyclerView.setAdapter(this.fragment.getNextVideosAdapter());
                // -1 matches no row, since valid positions start at 0.
                this.fragment.getNextVideosAdapter().setSelectedPosition(-1);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this.fragment.A1(), 1, false);
                recyclerView.setLayoutManager(layoutManager);
            }
        }

    }
}
