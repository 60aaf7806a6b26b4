/*
 * Click handler for a RecommendedVideosAdapter item that hands only its stored Video, with no
 * position, to the adapter listener's onVideoSelected.
 */
package app.videos.adapters;

import android.view.View;

import com.app.rendalix.ui.videos.models.Video;

public final class VideoSelectClickListener implements View.OnClickListener {
    public final RecommendedVideosAdapter owner;

    public final Video video;

    public VideoSelectClickListener(RecommendedVideosAdapter owner, Video video) {
        this.owner = owner;
        this.video = video;
    }

    @Override
    public final void onClick(View v) {
        this.owner.listener.onVideoSelected(this.video);
    }
}
