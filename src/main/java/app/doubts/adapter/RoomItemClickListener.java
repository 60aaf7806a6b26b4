/*
 * Click handler for a chapter row. It reports the selected chapter's id to the ChapterAdapter's
 * chapterListener.
 */
package app.doubts.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RoomItemClickListener implements View.OnClickListener{
    private final ChapterAdapter adapter;
    private final int position;

    public RoomItemClickListener(ChapterAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        ChapterAdapter chapterAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(chapterAdapter, "this$0");
        // The list is indexed with the position captured at construction, and the chapter id at
        // that index is what the listener receives.
        chapterAdapter.chapterListener.onChapterSelected(chapterAdapter.chapters.get(position).getId());
    }
}
