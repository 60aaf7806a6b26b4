/*
 * Routes a dashboard tap either to the camera screen or to an existing chat room, depending on the
 * batch view model's hasActiveChat flag.
 */
package app.dashboard.listeners;

import androidx.navigation.ActionOnlyNavDirections;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraOrChatClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public CameraOrChatClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment this$0 = this.fragment;
        int i2 = DashboardFragment.DEFAULT_TAB_INDEX;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // With no active chat, the tap opens the camera through the dashboard-to-camera action and
        // returns early.
        if (!this$0.getBatchViewModel().hasActiveChat) {
            UiHelpers.findNavController(this$0, "$this$findNavController", this$0, "NavHostFragment.findNavController(this)").navigate(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_cameraFragment));
            return;
        }
        NavController findNavController2 = UiHelpers.findNavController(this$0, "$this$findNavController", this$0,
                "NavHostFragment.findNavController(this)");
        Bundle bundle = new Bundle();
        // The roomId from the batch view model, together with the strings roomId, status and none,
        // goes to UiHelpers.putBundleValues to fill the bundle for the chat destination.
        UiHelpers.putBundleValues(this$0.getBatchViewModel().roomId, bundle, "roomId", "status", "none");
        findNavController2.navigate(R.id.chatFragment, bundle, null);
    }
}
