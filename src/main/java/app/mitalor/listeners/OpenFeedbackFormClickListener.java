/*
 * On click, sends the dashboard to the web view destination through the action from the MitaLor
 * fragment. It hands UiHelpers.navigateWithStringArg the key url and a fixed web form address as
 * the single string argument.
 */
package app.mitalor.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.helpers.UiHelpers;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.MitaLorDashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OpenFeedbackFormClickListener implements View.OnClickListener {
    public final MitaLorDashboardFragment fragment;

    public OpenFeedbackFormClickListener(MitaLorDashboardFragment mitaLorDashboardFragment) {
        this.fragment = mitaLorDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        MitaLorDashboardFragment mitaLorDashboardFragment = this.fragment;
        int i = MitaLorDashboardFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(mitaLorDashboardFragment, "this$0");
        NavController findNavController = NavHostFragment.findNavController(mitaLorDashboardFragment);
        Intrinsics.checkNotNullExpressionValue(findNavController, "NavHostFragment.findNavController(this)");
        // The address is hard-coded, so pointing at another form means editing this literal;
        // findNavController throws IllegalStateException if the fragment is not inside a
        // NavHostFragment.
        UiHelpers.navigateWithStringArg("url", "https://docs.google.com/forms/d/e/FORM_ID/viewform", findNavController, (int) R.id.action_mitaLorFragment_to_webviewFragment, null);
    }
}
