package app.docs.adapters;


import android.view.View;

import com.app.rendalix.ui.docs.models.Chapter;

/**
 * Forwards a chapter tap to the adapter's listener with the chapter URL and the title.
 */
public final class ChapterClickListener implements View.OnClickListener{

    public final ChapterListAdapter owner;
    public final Chapter chapter;
    public final String title;
    public final int position;

    public ChapterClickListener(ChapterListAdapter owner, Chapter chapter, String title, int position) {
        this.owner = owner;
        this.chapter = chapter;
        this.title = title;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        h.u.c.j.e(owner, "this$0");
        h.u.c.j.e(chapter, "$chapter");
        h.u.c.j.e(title, "$title");
        // The position was fixed when this listener was built and is not re-read at click time.
        owner.listener.onChapterClick(chapter.getUrl(), title, position);
    }
}
