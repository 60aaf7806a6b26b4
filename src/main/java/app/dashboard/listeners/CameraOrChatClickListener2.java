/*
 * Routes the dashboard's camera-or-chat tap using the batch view model's hasActiveChat flag. With
 * an active chat it opens the chat screen for the stored room, passing "none" as the status.
 * Otherwise it runs the action from the dashboard to the camera screen. The flag and room id are
 * read at click time, so whatever last set them in the view model decides the route.
 */
package app.dashboard.listeners;

import androidx.navigation.ActionOnlyNavDirections;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CameraOrChatClickListener2 implements View.OnClickListener {
    public final DashboardFragment fragment;

    public CameraOrChatClickListener2(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DashboardFragment dashboardFragment = this.fragment;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        // The return after navigating keeps the camera route from also running.
        if (dashboardFragment.getBatchViewModel().hasActiveChat) {
            Intrinsics.checkNotNullParameter(dashboardFragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(dashboardFragment);
            Intrinsics.checkNotNullExpressionValue(navController, "NavHostFragment.findNavController(this)");
            String[] strArr = {"roomId", "status"};
            Bundle bundle = new Bundle();
            // roomId is read directly from the view model and placed under the "roomId" key
            // without a check.
            bundle.putString(strArr[0], dashboardFragment.getBatchViewModel().roomId);
            bundle.putString(strArr[1], "none");
            navController.navigate(R.id.chatFragment, bundle, null);
            return;
        }
        Intrinsics.checkNotNullParameter(dashboardFragment, "$this$findNavController");
        NavController navController2 = NavHostFragment.findNavController(dashboardFragment);
        Intrinsics.checkNotNullExpressionValue(navController2, "NavHostFragment.findNavController(this)");
        // ActionOnlyNavDirections carries no arguments, so the camera screen starts with an empty
        // argument set.
        navController2.navigate(new ActionOnlyNavDirections(R.id.action_dashboardFragment_to_cameraFragment));
    }
}
