/*
 * Click handler for a chapter row that reports its position to the owning ChaptersAdapter's
 * listener through onChapterClick. The position is fixed when the listener is created.
 */
package app.videos.adapters;

import android.view.View;

public final class ChapterClickListener implements View.OnClickListener {
    public final ChaptersAdapter owner;

    public final int position;

    public ChapterClickListener(ChaptersAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.owner.listener.onChapterClick(this.position);
    }
}
