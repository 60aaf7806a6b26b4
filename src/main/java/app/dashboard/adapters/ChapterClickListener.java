package app.dashboard.adapters;

import android.view.View;

import com.app.rendalix.ui.docs.models.Chapter;

/**
 * Captures one chapter at bind time and, on click, passes its URL and name to the adapter's
 * current listener.
 */
final public class ChapterClickListener implements View.OnClickListener {
    public final Chapter chapter;
    public final ChapterAdapter owner;

    @Override
    public final void onClick(View view) {
        owner.listener.onChapterClick(chapter.getUrl(), chapter.getChapterName());
    }

    public ChapterClickListener(ChapterAdapter owner, Chapter chapter) {
        this.owner = owner;
        this.chapter = chapter;
    }
}
