/*
 * Keeps up to four important video chapters from a cached list result on the fragment and builds
 * the important-video tabs from them.
 */
package app.dashboard.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.app.rendalix.utils.CachingResource;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class TopItemsObserver implements Observer {
    public final DashboardFragment fragment;

    public TopItemsObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DashboardFragment this$0 = this.fragment;
        CachingResource cachingResource = (CachingResource) obj;
        int i2 = DashboardFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (cachingResource instanceof CachingResource.Success) {
            boolean z = true;
            // z stays true for a null or empty list, so such a success changes nothing; only a
            // non-empty list clears it.
            if (((Collection) cachingResource.getData()) != null && !((Collection) cachingResource.getData()).isEmpty()) {
                z = false;
            }
            if (!z) {
                // Example: seven items keep the first four through subList, a view backed by the
                // original list; three items are stored as they are.
                if (((List) cachingResource.getData()).size() > 4) {
                    this$0.importantVideoChapters = ((List) cachingResource.getData()).subList(0, 4);
                } else {
                    this$0.importantVideoChapters = (List) cachingResource.getData();
                }
                DashboardFragment dashboardFragment = this$0;
                // The tabs are rebuilt from the stored field on every non-empty success.
                dashboardFragment.setupImportantVideoTabs(dashboardFragment.importantVideoChapters);
            }
        }
    }
}
