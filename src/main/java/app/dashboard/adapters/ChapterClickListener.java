package app.dashboard.adapters;

import android.view.View;

import com.app.rendalix.ui.docs.models.Chapter;

/**
 * Captures one chapter at bind time and, on click, passes its name and URL to the adapter's
 * current listener.
 */
final public class ChapterClickListener implements View.OnClickListener {
    public final Chapter chapter;
    public final ChapterAdapter owner;

    @Override
    public final void onClick(View view) {
        owner.listener.onChapterClick(chapter.getChapterName(), chapter.getUrl());
    }

    public ChapterClickListener(ChapterAdapter owner, Chapter chapter) {
        this.owner = owner;
        this.chapter = chapter;
    }
}
