/*
 * Reacts to chapter-list results by switching the fragment between an empty-state view and a
 * populated chapter RecyclerView. Only Resource.Success values are handled; any other Resource
 * subtype leaves the screen as it is. On non-empty data it builds a fresh ChapterListAdapter,
 * stores it on the fragment, restores the selected chapter index, attaches a vertical
 * LinearLayoutManager and sets the fragment's isBusy flag. The fragment's binding must be non-null
 * whenever a value arrives, or the checks throw.
 */
package app.docs.ui;


import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.docs.adapters.ChapterListAdapter;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.docs.fragments.DocChapterListFragment;

import java.util.Collection;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ChapterListObserver implements Observer<Object> {

    public final DocChapterListFragment fragment;

    public ChapterListObserver(DocChapterListFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onChanged(Object obj) {
        boolean isEmpty;
        DocChapterListFragment fragment = this.fragment;
        Resource resource = (Resource)obj;
        int index = fragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if(resource instanceof Resource.Success) {
            Collection data = (Collection) resource.getData();
            // A null payload is treated the same as an empty collection: Success(null) and
            // Success([]) both hide the list and show notFound.
            if(data == null || data.isEmpty()) isEmpty = true;
            else isEmpty = false;

            if(isEmpty) {
                Intrinsics.checkNotNull(fragment.binding);
                fragment.binding.chapters.setVisibility(View.GONE);
                Intrinsics.checkNotNull(fragment.binding);
                fragment.binding.notFound.setVisibility(View.VISIBLE);

            }
            else {
                Intrinsics.checkNotNull(fragment.binding);
                fragment.binding.notFound.setVisibility(View.GONE);

                Intrinsics.checkNotNull(fragment.binding);
                fragment.binding.chapters.setVisibility(View.VISIBLE);
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                List list = (List) resource.getData();
                Intrinsics.checkNotNull(list);

                // A new adapter is built on every non-empty emission, replacing the previous one
                // rather than updating it.
                ChapterListAdapter adapter = new ChapterListAdapter(fragment, context, list);
                Intrinsics.checkNotNullParameter(adapter, "<set-?>");
                fragment.adapter = adapter;
                Intrinsics.checkNotNull(fragment.binding);
                fragment.binding.chapters.setAdapter(fragment.getAdapter());
                // Selection is applied after setAdapter, so the highlighted row in the new adapter
                // matches fragment.chapterIndex.
                fragment.getAdapter().setSelectedPosition(fragment.chapterIndex);
                Intrinsics.checkNotNull(fragment.binding);
                RecyclerView recyclerView = fragment.binding.chapters;
                FragmentActivity activity = fragment.requireActivity();
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                fragment.isBusy = true;
            }
        }
    }
}
