/*
 * Click handler for asking a doubt on the doubts screen. When the view model isn't loading, it
 * navigates to the camera fragment to start a new doubt. Otherwise it opens chatFragment with a
 * bundle built from activeRoomId.
 */
package app.doubts.chat;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.doubts.fragments.DoubtsFragment;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class OpenDoubtCameraClickListener implements View.OnClickListener {
    public final DoubtsFragment fragment;

    public OpenDoubtCameraClickListener(DoubtsFragment doubtsFragment) {
        this.fragment = doubtsFragment;
    }

    @Override
    public final void onClick(View view) {
        DoubtsFragment doubtsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
        // The view model's isLoading flag decides between starting a new doubt and going back to
        // the current one.
        if (!doubtsFragment.getViewModel().isLoading) {
            Intrinsics.checkParameterIsNotNull(doubtsFragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(doubtsFragment);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            navController.navigate(R.id.action_doubtsFragment_to_cameraFragment);
            return;
        }
        // A doubt is already in progress, so reopen its chat
        Intrinsics.checkParameterIsNotNull(doubtsFragment, "$this$findNavController");
        NavController chatNavController = NavHostFragment.findNavController(doubtsFragment);
        Intrinsics.checkExpressionValueIsNotNull(chatNavController, "NavHostFragment.findNavController(this)");
        Bundle bundle = new Bundle();
        // The bundle is filled by UiHelpers.putBundleValues from activeRoomId and the given
        // strings. ChatEngagedObserver resets activeRoomId to 0 once a tutor engages.
        UiHelpers.putBundleValues(doubtsFragment.getViewModel().activeRoomId, bundle, "roomId", "status", "none");
        // This navigates by destination id rather than by an action, with no NavOptions.
        chatNavController.navigate(R.id.chatFragment, bundle, null);
    }
}
