/*
 * Shows the solution books section when a successful, non-empty list arrives, stores that list on
 * the fragment and builds its solution tabs.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.app.rendalix.utils.CachingResource;

import java.util.Collection;
import java.util.List;

public final class DashboardListObserver implements Observer<CachingResource> {
    public final DashboardFragment fragment;

    public DashboardListObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(CachingResource resource) {
        if (!(resource instanceof CachingResource.Success)) return;
        Collection values = (Collection) resource.getData();
        boolean hasValues = !(values == null || values.isEmpty());
        // A null or empty payload leaves the section's visibility and the fragment's list
        // unchanged, as any non-success state does.
        if (!hasValues) return;
        // The full list is kept here, unlike the dashboard observers that cap their tabs at four
        // entries.
        fragment.solutionBooks = (List) resource.getData();
        fragment.getBinding().solutionBooksSection.root.setVisibility(View.VISIBLE);
        fragment.setupSolutionTabs((List) resource.getData());
    }
}
