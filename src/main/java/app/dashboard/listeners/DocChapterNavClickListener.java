/*
 * Opens the document chapter list from the dashboard when tapped, passing revision-notes arguments
 * in a bundle.
 */
package app.dashboard.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import app.ui.helpers.UiHelpers;

public final class DocChapterNavClickListener implements View.OnClickListener {
    public final DashboardFragment dashboard;

    public DocChapterNavClickListener(DashboardFragment dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(dashboard);
        // The bundle the helper builds from the type and id strings is then given a zero subject
        // id, a null subject and English as the medium. It is passed, with no navigation options,
        // to the dashboard-to-chapter-list action.
        Bundle bundle = UiHelpers.createBundleWithStrings("type", "revisionNotes", "id", null);
        bundle.putInt("subId", 0);
        bundle.putString("subject", null);
        bundle.putString("medium", "English");
        controller.navigate(R.id.action_dashboardFragment_to_docChapterListFragment,
            bundle, null
        );
    }

}
