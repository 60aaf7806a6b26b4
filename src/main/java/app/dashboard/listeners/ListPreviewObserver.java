/*
 * Fills the dashboard's concept video tabs from a successful, non-empty list, keeping at most the
 * first four entries and storing them on the fragment.
 */
package app.dashboard.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.app.rendalix.utils.CachingResource;

import java.util.Collection;
import java.util.List;

public final class ListPreviewObserver implements Observer<CachingResource> {
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(CachingResource it) {
        if (!(it instanceof CachingResource.Success)) return;
        Collection values = (Collection) it.getData();
        boolean hasValues = !(values == null || values.isEmpty());
        if (!hasValues) return;
        List categories = (List) it.getData();
        // subList returns a view backed by the received list. Six entries give indices 0 to 3, and
        // four or fewer are used as they are.
        List tabs = (categories.size() > 4) ? categories.subList(0, 4) : categories;
        fragment.conceptVideoChapters = tabs;
        fragment.setupConceptVideoTabs(tabs);
    }

    public ListPreviewObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
