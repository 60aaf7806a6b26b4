/*
 * Forwards a tap on one chapter row to the owning ChapterListAdapter's listener, passing the
 * chapter's URL, the row title and the position captured when the row was bound.
 */
package app.docs.adapters;


import android.view.View;

import com.app.rendalix.ui.docs.models.Chapter;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(chapter, "$chapter");
        Intrinsics.checkNotNullParameter(title, "$title");
        // The Kotlin null checks above throw before this call if owner, chapter or title is null.
        owner.listener.onChapterClick(chapter.getUrl(), title, position);
    }
}
