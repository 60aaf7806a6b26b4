/*
 * Observer that shows the assignment list when the fragment's result succeeds. It installs a
 * reversed vertical layout manager, then shows either the empty placeholder or the list with a new
 * adapter. Other result types change nothing. A success with null data only installs the layout
 * manager.
 */
package app.classroom.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import android.view.View;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.classroom.fragment.AssignmentFragment;

import app.classroom.adapter.AssignmentAdapter;
import app.ui.binding.RecyclerListBinding;

import java.util.List;

public final class AssignmentListObserver implements Observer {
    public final AssignmentFragment fragment;

    public AssignmentListObserver(AssignmentFragment assignmentFragment) {
        this.fragment = assignmentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AssignmentFragment assignmentFragment = this.fragment;
        Resource resource = (Resource) obj;
        int noValue = AssignmentFragment.NO_VALUE;
        Intrinsics.checkNotNullParameter(assignmentFragment, "this$0");
        if (resource instanceof Resource.Success) {
            RecyclerListBinding binding = assignmentFragment.binding;
            Intrinsics.checkNotNull(binding);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(assignmentFragment.requireContext(), 1, false);
            // With reverse layout, the first list item is placed at the bottom and later items
            // stack above it. The resources tab uses the same pair of settings.
            linearLayoutManager.setReverseLayout(true);
            linearLayoutManager.setStackFromEnd(true);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            List list = (List) resource.getData();
            if (list != null) {
                // An empty list shows the placeholder and hides the list. The early return leaves
                // any earlier adapter attached, though hidden.
                if (list.isEmpty()) {
                    binding.emptyItem.root.setVisibility(View.VISIBLE);
                    binding.recyclerView.setVisibility(View.GONE);
                    return;
                }
                binding.emptyItem.root.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                // A new adapter is built on every successful result, so the list is rebuilt from
                // scratch rather than updated in place.
                binding.recyclerView.setAdapter(new AssignmentAdapter(assignmentFragment, list, LifecycleOwnerKt.getLifecycleScope(assignmentFragment)));
            }
        }
    }
}
