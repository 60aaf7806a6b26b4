/*
 * Fills the dashboard's chapter cards section from a list result, wiring its view-all button to
 * DocChapterNavClickListener and its recycler to a ChapterAdapter over the same list.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import app.dashboard.adapters.ChapterAdapter;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

/**
 * Shows the cards section only for a Resource.Success with a non-empty list. Otherwise the section is
 * left untouched.
 */
public final class CardsCollectionObserver implements Observer {
    public final DashboardFragment fragment;

    public CardsCollectionObserver(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DashboardFragment this$0 = this.fragment;
        Resource resource = (Resource) obj;
        int i2 = DashboardFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The data is cast to Collection for the emptiness check outside the try, so a cast
        // failure here is not caught.
        if ((resource instanceof Resource.Success) && resource.getData() != null && !((Collection) resource.getData()).isEmpty()) {
            // Any exception from the three view updates is caught and ignored, so a failure
            // part-way can leave the section visible without a listener or adapter.
            try {
                this$0.getBinding().cardsSection.root.setVisibility(View.VISIBLE);
                this$0.getBinding().cardsSection.viewAllButton.setOnClickListener(new DocChapterNavClickListener(this$0));
                // Each qualifying emission builds a new adapter that replaces the previous one.
                this$0.getBinding().cardsSection.cardsRecycler.setAdapter(new ChapterAdapter(this$0, (List) resource.getData()));
            } catch (Exception unused) {
            }
        }
    }
}
