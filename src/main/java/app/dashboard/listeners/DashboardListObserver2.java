/*
 * Receives cached-resource updates for the dashboard's Hindi textbook list. When a successful,
 * non-empty list arrives, it reveals that section and builds its tabs from at most four items.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.app.rendalix.utils.CachingResource;

import java.util.List;

public final class DashboardListObserver2 implements Observer<CachingResource> {
    public final DashboardFragment dashboard;

    public DashboardListObserver2(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onChanged(CachingResource resource) {
        if (resource instanceof CachingResource.Success) {
            List data = (List) resource.getData();
            if (data != null && !data.isEmpty()) {
                // The section is only made visible here and never hidden, so empty or failed
                // results leave it as it was.
                dashboard.getBinding().hindiTextBooksLayout.root.setVisibility(View.VISIBLE);
                // show at most the first four entries
                dashboard.hindiTextBooks = data.size() > 4 ? data.subList(0, 4) : data;
                // Tabs are built from the trimmed list: seven items keep indices 0 to 3 and give
                // four tabs, while three items are kept whole and give three.
                dashboard.setupHindiTextBookTabs(dashboard.hindiTextBooks);
            }
        }
    }
}
