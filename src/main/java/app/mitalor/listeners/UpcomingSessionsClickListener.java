/*
 * On click, opens the session list from the dashboard with the type argument pending,confirmed,
 * reusing the action and key of PastSessionsClickListener.
 */
package app.mitalor.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.MitaLorDashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UpcomingSessionsClickListener implements View.OnClickListener {
    public final MitaLorDashboardFragment fragment;

    public UpcomingSessionsClickListener(MitaLorDashboardFragment mitaLorDashboardFragment) {
        this.fragment = mitaLorDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        MitaLorDashboardFragment mitaLorDashboardFragment = this.fragment;
        int i = MitaLorDashboardFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(mitaLorDashboardFragment, "this$0");
        NavController findNavController = NavHostFragment.findNavController(mitaLorDashboardFragment);
        Intrinsics.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
        // The two status names travel as one comma-joined string, so adding a status means editing
        // this literal. The list screen gets only this string to tell upcoming sessions from past
        // ones.
        UiHelpers.navigateWithStringArg("type", "pending,confirmed", findNavController, (int) R.id.action_mitaLorFragment_to_sessionListFragment, null);
    }
}
