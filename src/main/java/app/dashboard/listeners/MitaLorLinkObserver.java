/*
 * Turns a class link delivered through live data into a join dialog on the dashboard, handing the
 * link to LinkClickListener together with the fragment. Non-success states are skipped, and the
 * dialog is built from requireContext, which throws when the fragment is detached.
 */
package app.dashboard.listeners;

import android.app.Dialog;
import android.view.Window;

import androidx.lifecycle.Observer;

import com.app.rendalix.R;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment;
import com.google.android.material.button.MaterialButton;

import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * On success, shows a dialog whose join button uses the returned class link. It then clears
 * mitaLorLink so the dialog does not reappear when the value is redelivered.
 */
public final class MitaLorLinkObserver implements Observer {
    /**
     * Fragment supplying the dialog context and the study view model that holds the class link.
     */
    public final DashboardFragment fragment;

    public MitaLorLinkObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        DashboardFragment dashboardFragment = this.fragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
        if (!(resource instanceof Resource.Success)) {
            return;
        }
        String str = (String) resource.getData();
        // A missing link becomes an empty string, so LinkClickListener always receives a non-null
        // value.
        if (str == null) {
            str = "";
        }
        Dialog dialog = new Dialog(dashboardFragment.requireContext());
        // The layout must contain a view with id btnJoin, because the lookup result is used
        // without a null check.
        dialog.setContentView(R.layout.dialog_doubt_class_link);
        Window window = dialog.getWindow();
        if (window != null) {
            UiHelpers.setWindowBackground(0, window);
        }
        ((MaterialButton) dialog.findViewById(R.id.btnJoin)).setOnClickListener(new LinkClickListener(dashboardFragment, str));
        dialog.show();
        // The cleared live data is the study view model's class link, posted after the dialog is
        // shown.
        UiHelpers.postEmptyResource(dashboardFragment.getStudyViewModel().getClassLink());
    }
}
