/*
 * On a successful load of previous-year papers, lays out the fragment's chapter list vertically
 * and fills it with a YearsAdapter over the response's years, with the fragment as the adapter's
 * second argument. Other Resource states are ignored.
 */
package app.ui.videos.listeners;


import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.videos.fragments.PypYearsFragment;
import com.app.rendalix.ui.videos.models.PypYear;
import com.app.rendalix.ui.videos.models.PypYearResponse;

import app.ui.binding.ChapterListBinding;

import app.videos.adapters.YearsAdapter;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class PypYearsObserver implements Observer<Object> {
    public final PypYearsFragment fragment;

    public PypYearsObserver(PypYearsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        LinearLayoutManager layoutManager;
        RecyclerView chapterList;
        if (resource instanceof Resource.Success) {
            ChapterListBinding binding = this.fragment.getBinding();
            // Throws if the fragment's binding is null.
            Intrinsics.checkNotNull(binding);
            chapterList = binding.chapterList;
            // Orientation 1 is vertical, and false keeps items in normal, non-reversed order.
            layoutManager = new LinearLayoutManager(this.fragment.requireContext(), 1, false);
            chapterList.setLayoutManager(layoutManager);
            Object data = resource.getData();
            // A Success with null data throws here instead of showing an empty list.
            Intrinsics.checkNotNull(data);
            List<PypYear> years = ((PypYearResponse) data).getData();
            YearsAdapter adapter = new YearsAdapter(years, this.fragment);
            chapterList.setAdapter(adapter);
        }
    }
}
