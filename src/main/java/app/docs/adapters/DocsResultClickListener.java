/*
 * Forwards a tap on a book result to the owning BooksListAdapter's listener with the result's link
 * and name.
 */
package app.docs.adapters;


import android.view.View;

import com.app.rendalix.ui.docs.models.booksList.DocsResult;
import kotlin.jvm.internal.Intrinsics;

public final class DocsResultClickListener implements View.OnClickListener{

    public final BooksListAdapter owner;
    public final DocsResult result;

    public DocsResultClickListener(BooksListAdapter owner, DocsResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        BooksListAdapter.BookClickListener listener = owner.listener;
        String link = result.getLink();
        // Link and name must both be non-null here; checkNotNull throws otherwise, so the listener
        // never receives a null argument.
        Intrinsics.checkNotNull(link);
        String name = result.getName();
        Intrinsics.checkNotNull(name);
        listener.onBookClick(link, name);
    }
}
