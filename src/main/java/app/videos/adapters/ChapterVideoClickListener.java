/*
 * Click handler for a NextVideosAdapter row that forwards the position and Video it was created
 * with to the adapter's listener as onVideoClick. Both values are fixed at construction, not read
 * from the clicked view.
 */
package app.videos.adapters;

import android.view.View;

import com.app.rendalix.ui.videos.models.Video;

public final class ChapterVideoClickListener implements View.OnClickListener {
    public final NextVideosAdapter owner;

    public final int position;

    public final Video video;

    public ChapterVideoClickListener(NextVideosAdapter owner, int position, Video video) {
        this.owner = owner;
        this.position = position;
        this.video = video;
    }

    @Override
    public final void onClick(View v) {
        this.owner.listener.onVideoClick(this.position, this.video);
    }
}
