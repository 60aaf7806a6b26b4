/*
 * On click, it navigates from the dashboard to the pypYears screen, passing a string argument
 * named type.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import app.ui.helpers.UiHelpers;

public final class PypYearsClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    @Override
    public final void onClick(View view) {
        DashboardFragment fragment = this.fragment;
        NavController controller = NavHostFragment.findNavController(fragment);
        // The type value is a fixed literal, and UiHelpers.navigateWithStringArg receives the
        // argument name, its value, the controller and the action id.
        UiHelpers.navigateWithStringArg("type", "", controller, R.id.action_dashboardFragment_to_pypYearsFragment, null);
    }

    public PypYearsClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
