/*
 * Click handler for a RecommendedVideosAdapter row that passes the position and Video fixed at
 * construction to the adapter listener's onVideoClick. VideoSelectClickListener serves the same
 * adapter through onVideoSelected.
 */
package app.videos.adapters;

import android.view.View;

import com.app.rendalix.ui.videos.models.Video;

public final class VideoPositionClickListener implements View.OnClickListener {
    public final RecommendedVideosAdapter owner;

    public final int position;

    public final Video video;

    public VideoPositionClickListener(RecommendedVideosAdapter owner, int position, Video video) {
        this.owner = owner;
        this.position = position;
        this.video = video;
    }

    @Override
    public final void onClick(View v) {
        this.owner.listener.onVideoClick(this.position, this.video);
    }
}
