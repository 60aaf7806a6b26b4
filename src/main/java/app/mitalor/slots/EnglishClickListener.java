/*
 * Handles a tap on the English row of a LanguageAdapter. It stores the row position as the
 * selected one, redraws every row, then reports "English" to the adapter's listener.
 */
package app.mitalor.slots;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EnglishClickListener implements View.OnClickListener {
    public final int position;
    public final LanguageAdapter host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LanguageAdapter this$0 = this.host;
        int $position = this.position;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.selectedPosition = $position;
        // notifyDataSetChanged rebinds all visible rows, so the previously selected row is redrawn
        // too.
        this$0.notifyDataSetChanged();
        this$0.listener.onLanguageSelected("English");
    }

    public EnglishClickListener(LanguageAdapter languageAdapter, int position) {
        this.host = languageAdapter;
        this.position = position;
    }
}
