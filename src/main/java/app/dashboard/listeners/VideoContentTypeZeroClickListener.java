/*
 * On click, it opens the video chapters screen from the dashboard with contentType 0 in the
 * argument bundle, using a freshly looked-up NavController.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import app.ui.helpers.UiHelpers;

public final class VideoContentTypeZeroClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    @Override
    public final void onClick(View view) {
        DashboardFragment fragment = this.fragment;
        NavController controller = NavHostFragment.findNavController(fragment);
        // The bundle holds contentType 0 and type with the same literal as
        // VideoContentTypeOneClickListener, so only contentType tells the two apart at the
        // destination.
        controller.navigate(R.id.action_dashboardFragment_to_videoChaptersFragment, UiHelpers.createBundleWithIntAndString("contentType", 0, "type", ""), null);
    }

    public VideoContentTypeZeroClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
