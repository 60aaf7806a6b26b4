/*
 * On click, it opens the study material screen from the dashboard, selecting tab 0 through an int
 * argument named tabId.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import app.ui.helpers.UiHelpers;

public final class StudyMaterialClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    @Override
    public final void onClick(View view) {
        DashboardFragment fragment = this.fragment;
        NavController controller = NavHostFragment.findNavController(fragment);
        // This uses the same helper that EarnCreditClickListener calls with tab 1; here the value
        // is 0 and the action starts from the dashboard.
        UiHelpers.navigateWithIntArg("tabId", 0, controller, R.id.action_dashboardFragment_to_studyMaterialFragment, null);
    }

    public StudyMaterialClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
