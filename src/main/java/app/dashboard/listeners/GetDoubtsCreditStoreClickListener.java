/*
 * Sends the user from the doubts dialog to the credit store by handing the navigation helper a
 * tabId of 2 and the store destination, then dismisses the dialog.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.GetDoubtsDialogFragment;

import app.ui.helpers.UiHelpers;

public final class GetDoubtsCreditStoreClickListener implements View.OnClickListener {
    public final GetDoubtsDialogFragment fragment;

    public GetDoubtsCreditStoreClickListener(GetDoubtsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        UiHelpers.navigateWithIntArg("tabId", 2, controller, R.id.creditStoreFragment, null);
        // Dismissal comes after navigation, so the controller lookup and navigate call run while
        // the dialog is still showing.
        fragment.dismiss();
    }
}
