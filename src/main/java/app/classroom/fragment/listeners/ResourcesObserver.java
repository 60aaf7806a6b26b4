/*
 * Observer that fills the resources tab from a result. On success, it installs a reversed vertical
 * layout manager and shows either the placeholder or the list. On a loading result, it shows a
 * long "Loading" toast. Other result types are ignored, and a success with null data only installs
 * the layout manager.
 */
package app.classroom.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.rendalix.common.Resource;

import app.classroom.adapter.ResourcesAdapter;
import app.ui.binding.ListWithToolbarBinding;

import java.util.List;

public final class ResourcesObserver implements Observer {
    public final ResourceTabFragment fragment;

    public ResourcesObserver(ResourceTabFragment resourceTabFragment) {
        this.fragment = resourceTabFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResourceTabFragment resourceTabFragment = this.fragment;
        Resource resource = (Resource) obj;
        int initialIndex = ResourceTabFragment.initialIndex;
        Intrinsics.checkNotNullParameter(resourceTabFragment, "this$0");
        if (resource instanceof Resource.Success) {
            ListWithToolbarBinding listWithToolbarBinding = resourceTabFragment.binding;
            Intrinsics.checkNotNull(listWithToolbarBinding);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(resourceTabFragment.requireContext(), 1, false);
            // This uses the same reversed, stack-from-end pair as the assignment list, so both
            // screens order and anchor their rows the same way.
            linearLayoutManager.setReverseLayout(true);
            linearLayoutManager.setStackFromEnd(true);
            listWithToolbarBinding.recyclerView.setLayoutManager(linearLayoutManager);
            List list = (List) resource.getData();
            if (list != null) {
                if (list.isEmpty()) {
                    // An empty result shows the included toolbar layout as the placeholder and
                    // hides the list. The return then leaves any earlier adapter attached.
                    listWithToolbarBinding.toolbarInclude.root.setVisibility(View.VISIBLE);
                    listWithToolbarBinding.recyclerView.setVisibility(View.GONE);
                    return;
                }
                listWithToolbarBinding.toolbarInclude.root.setVisibility(View.GONE);
                listWithToolbarBinding.recyclerView.setVisibility(View.VISIBLE);
                // A new adapter is built on each non-empty success, with the fragment as owner,
                // the resource items, and null for the third argument.
                listWithToolbarBinding.recyclerView.setAdapter(new ResourcesAdapter(resourceTabFragment, list, null));
            }
        } else if (resource instanceof Resource.Loading) {
            // Each loading result creates its own toast, so several loading states in a row queue
            // several toasts.
            Toast.makeText(resourceTabFragment.requireContext(), "Loading", Toast.LENGTH_LONG).show();
        }
    }
}
