/*
 * Click handler for a VideoListAdapter row that passes the position captured at construction to
 * the adapter listener's onItemClick.
 */
package app.videos.adapters;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final VideoListAdapter owner;

    public final int position;

    public ItemClickListener(VideoListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.owner.listener.onItemClick(this.position);
    }
}
