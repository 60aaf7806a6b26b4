package app.dashboard.adapters;

import android.view.View;

import com.app.rendalix.ui.videos.models.Video;

/**
 * Forwards the position given at construction and the video id to the adapter's listener. The
 * position is not re-read on click.
 */
public final class VideoClickListener implements View.OnClickListener {
    public final VideoAdapter owner;
    public final Video video;
    public final int position;

    @Override
    public final void onClick(View view) {
        owner.listener.onVideoClick(position, video.getVideo_id());
    }

    public VideoClickListener(
            VideoAdapter owner,
            Video video,
            int position
    ) {
        this.owner = owner;
        this.video = video;
        this.position = position;
    }
}
