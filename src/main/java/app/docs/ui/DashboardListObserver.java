/*
 * Shows the dashboard's item list when documents are present and a header image when none are,
 * pushing non-empty lists into the fragment's existing ListAdapter. The fragment's binding and
 * adapter must already be set before the first emission.
 */
package app.docs.ui;


import android.view.View;

import com.app.rendalix.ui.docs.fragments.DocumentDashboardFragment;

import java.util.List;

import androidx.recyclerview.widget.ListAdapter;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardListObserver implements Observer<Object> {

    public final DocumentDashboardFragment fragment;

    public DashboardListObserver(DocumentDashboardFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onChanged(Object obj) {
        boolean isEmpty;
        DocumentDashboardFragment fragment = this.fragment;
        List list = (List)obj;
        int index = fragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Null and empty lists both count as empty; in that case submitList is not called, so the
        // adapter keeps whatever it held before.
        if(list == null || list.isEmpty()) isEmpty = true;
        else isEmpty = false;
        if(isEmpty) {
            Intrinsics.checkNotNull(fragment.binding);
            fragment.binding.headerImage.setVisibility(View.VISIBLE);
            Intrinsics.checkNotNull(fragment.binding);
            // INVISIBLE rather than GONE keeps the list's layout space reserved while the header
            // image shows.
            fragment.binding.itemList.setVisibility(View.INVISIBLE);
        }else {
            Intrinsics.checkNotNull(fragment.binding);
            fragment.binding.headerImage.setVisibility(View.INVISIBLE);
            Intrinsics.checkNotNull(fragment.binding);
            fragment.binding.itemList.setVisibility(View.VISIBLE);
            ListAdapter adapter = fragment.adapter;
            Intrinsics.checkNotNull(adapter);
            adapter.submitList(list);
        }
    }
}
