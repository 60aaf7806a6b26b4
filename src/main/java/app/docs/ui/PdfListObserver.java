/*
 * Hands each emitted PDF list straight to the fragment's ListAdapter, which diffs it against the
 * current list; there is no empty-state handling, and the adapter must be assigned before the
 * first emission or checkNotNull throws.
 */
package app.docs.ui;


import com.app.rendalix.ui.docs.fragments.PdfListFragment;

import java.util.List;

import androidx.recyclerview.widget.ListAdapter;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PdfListObserver implements Observer<Object> {

    public final PdfListFragment fragment;

    public PdfListObserver(PdfListFragment fragment) {this.fragment = fragment;}
    @Override
    public final void onChanged(Object obj) {
        PdfListFragment fragment = this.fragment;
        List list = (List)obj;
        int index = fragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ListAdapter adapter = fragment.adapter;
        Intrinsics.checkNotNull(adapter);
        adapter.submitList(list);
    }
}
