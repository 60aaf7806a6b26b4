/*
 * Receives cached-resource updates for the dashboard. Only a successful, non-empty list is stored
 * as the fragment's test chapters and then used to rebuild the mock test tabs.
 */
package app.dashboard.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.app.rendalix.utils.CachingResource;

import java.util.List;

public final class DashboardDataObserver implements Observer<CachingResource> {
    public final DashboardFragment dashboard;

    public DashboardDataObserver(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onChanged(CachingResource resource) {
        if (resource instanceof CachingResource.Success) {
            List data = (List) resource.getData();
            // Null or empty data, and any non-success state, leave the chapters and tabs shown
            // before untouched.
            if (data != null && !data.isEmpty()) {
                dashboard.testChapters = data;
                dashboard.setupMockTestTabs(dashboard.testChapters);
            }
        }
    }
}
