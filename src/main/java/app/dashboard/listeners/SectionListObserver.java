/*
 * Feeds the dashboard's pyq video tabs from a successful, non-empty list, keeping at most the
 * first four entries and storing them on the fragment.
 */
package app.dashboard.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.app.rendalix.utils.CachingResource;

import java.util.Collection;
import java.util.List;

public final class SectionListObserver implements Observer<CachingResource> {
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(CachingResource resource) {
        if (!(resource instanceof CachingResource.Success)) return;
        Collection values = (Collection) resource.getData();
        boolean hasValues = !(values == null || values.isEmpty());
        // Loading, error, null or empty states return without touching pyqVideoChapters or the
        // tabs.
        if (!hasValues) return;
        List categories = (List) resource.getData();
        // Seven entries give a four-item subList view, and four or fewer pass through unchanged.
        List preview = categories.size() > 4 ? categories.subList(0, 4) : categories;
        fragment.pyqVideoChapters = preview;
        fragment.setupPyqVideoTabs(preview);
    }

    public SectionListObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
