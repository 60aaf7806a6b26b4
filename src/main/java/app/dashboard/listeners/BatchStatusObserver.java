/*
 * Keeps the dashboard's cached batch pack status in step with a loading result. A success stores
 * its data on the fragment, and an error clears it to null, which BatchEnrollClickListener then
 * treats as having no batch. Any other resource state leaves the cached value as it was.
 */
package app.dashboard.listeners;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.batches.models.BatchPackStatusResponseItem;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BatchStatusObserver implements Observer {
    public final DashboardFragment fragment;

    public BatchStatusObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DashboardFragment dashboardFragment = this.fragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        if (resource instanceof Resource.Success) {
            // Throws if the fragment's activity property is not yet initialised, so values must
            // only arrive after it has been set.
            if (dashboardFragment.mainActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            BatchPackStatusResponseItem data = (BatchPackStatusResponseItem) resource.getData();
            if (dashboardFragment.mainActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
                throw null;
            }
            dashboardFragment.batchPackStatus = (BatchPackStatusResponseItem) resource.getData();
        } else if (resource instanceof Resource.Error) {
            // The "emptyBatch" message is cleared without a toast, while any other error text,
            // including a null message shown as "null", is toasted.
            if (!Intrinsics.areEqual(resource.getMessage(), "emptyBatch")) {
                Toast.makeText(dashboardFragment.requireContext(), String.valueOf(resource.getMessage()), Toast.LENGTH_SHORT).show();
            }
            dashboardFragment.batchPackStatus = null;
        }
    }
}
