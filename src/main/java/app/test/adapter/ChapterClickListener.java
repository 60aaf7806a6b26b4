/*
 * Click handler for a chapter row that forwards the chapter's id and name to the listener held by
 * the owning ChapterAdapter.
 */
package app.test.adapter;

import android.view.View;

import com.app.rendalix.ui.test.models.TestChapter;

import kotlin.jvm.internal.Intrinsics;

public final class ChapterClickListener implements View.OnClickListener {
    public final ChapterAdapter owner;
    public final TestChapter chapter;

    @Override
    public final void onClick(View view) {
        ChapterAdapter owner = this.owner;
        TestChapter chapter = this.chapter;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(chapter, "$chapter");
        // The listener is read from the adapter at click time, not at construction, and the
        // chapter data comes from the object captured when the row was bound.
        owner.listener.onChapterClick(chapter.getChapterId(), chapter.getChapterName());
    }

    public ChapterClickListener(ChapterAdapter owner, TestChapter chapter) {
        this.owner = owner;
        this.chapter = chapter;
    }
}
