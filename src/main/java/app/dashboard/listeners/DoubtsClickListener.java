/*
 * On click, it opens the doubts screen from the dashboard, looking up the NavController through
 * the dashboard fragment each time.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

public final class DoubtsClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        // No arguments or navigation options are passed, and the action id must belong to the
        // graph that holds the dashboard destination.
        controller.navigate(R.id.action_dashboardFragment_to_doubtsFragment, null, null);
    }

    public DoubtsClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
