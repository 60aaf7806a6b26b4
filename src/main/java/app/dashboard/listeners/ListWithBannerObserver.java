/*
 * Reveals the English textbooks section when a successful, non-empty list arrives, then builds its
 * tabs from at most four entries, which are also stored on the fragment.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.app.rendalix.utils.CachingResource;

import java.util.Collection;
import java.util.List;

public final class ListWithBannerObserver implements Observer<CachingResource> {
    public final DashboardFragment fragment;

    @Override
    public final void onChanged(CachingResource resource) {
        if (resource instanceof CachingResource.Success) {
            Collection values = (Collection) resource.getData();
            boolean hasValues = !(values == null || values.isEmpty());
            if (!hasValues) return;
            // The section is made visible before the tabs are built; a null or empty list returns
            // earlier and leaves the section as it was.
            fragment.getBinding().englishTextBooksSection.root.setVisibility(View.VISIBLE);

            List categories = (List) resource.getData();
            // Five entries yield the first four, and a three-entry list is passed through whole.
            List tabs = (categories.size() > 4) ? categories.subList(0, 4) : categories;
            fragment.englishTextBooks = tabs;
            fragment.setupEnglishTextBookTabs(tabs);
        }
    }

    public ListWithBannerObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
