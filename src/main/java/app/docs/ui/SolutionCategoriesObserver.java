/*
 * Fills the solution-categories screen when a Resource.Success arrives: it builds a
 * SolutionCategoryAdapter from the emitted list, with the fragment as click callback, and lays the
 * list out vertically. Any other Resource subtype is ignored and leaves the screen unchanged.
 */
package app.docs.ui;


import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SubjectListBinding;
import app.docs.adapters.SolutionCategoryAdapter;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.docs.fragments.SolutionCategoriesFragment;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SolutionCategoriesObserver implements Observer<Object> {

    public final SolutionCategoriesFragment fragment;

    public SolutionCategoriesObserver(SolutionCategoriesFragment fragment) {this.fragment = fragment;}
    @Override
    public final void onChanged(Object obj) {
        SolutionCategoriesFragment fragment = this.fragment;
        Resource resource = (Resource)obj;
        int index = fragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if(resource instanceof Resource.Success) {
            SubjectListBinding binding = fragment.binding;
            Intrinsics.checkNotNull(binding);
            RecyclerView subjectList = binding.subjectList;

            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            List list = (List) resource.getData();
            // An empty list is not special-cased here; only a null payload fails, throwing from
            // checkNotNull.
            Intrinsics.checkNotNull(list);
            // A new adapter replaces any previous one on each success emission.
            subjectList.setAdapter(new SolutionCategoryAdapter(context, list, fragment));

            Context ctx = fragment.requireContext();
            // The literal 1 is LinearLayoutManager's VERTICAL orientation, and false keeps items
            // in normal rather than reversed order.
            subjectList.setLayoutManager(new LinearLayoutManager(ctx, 1, false));
        }
    }
}
