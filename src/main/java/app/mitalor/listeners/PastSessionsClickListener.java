/*
 * On click, opens the session list from the dashboard with the type argument set to
 * completed,missed. The list screen receives the two status names as one comma-joined string.
 */
package app.mitalor.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.MitaLorDashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PastSessionsClickListener implements View.OnClickListener {
    public final MitaLorDashboardFragment fragment;

    public PastSessionsClickListener(MitaLorDashboardFragment mitaLorDashboardFragment) {
        this.fragment = mitaLorDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        MitaLorDashboardFragment mitaLorDashboardFragment = this.fragment;
        int i = MitaLorDashboardFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(mitaLorDashboardFragment, "this$0");
        NavController findNavController = NavHostFragment.findNavController(mitaLorDashboardFragment);
        Intrinsics.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
        // Shares the action and key with UpcomingSessionsClickListener, so this type value is the
        // only thing that distinguishes the two navigations.
        UiHelpers.navigateWithStringArg("type", "completed,missed", findNavController, (int) R.id.action_mitaLorFragment_to_sessionListFragment, null);
    }
}
