/*
 * From the get-doubts dialog, a click opens the earn-credit screen on tab 1 and then closes the
 * dialog.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.GetDoubtsDialogFragment;

import app.ui.helpers.UiHelpers;

public final class EarnCreditClickListener implements View.OnClickListener {
    public final GetDoubtsDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        UiHelpers.navigateWithIntArg("tabId", 1, controller, R.id.earnCredit2Fragment, null);
        // Dismissal comes after the NavController has been found and navigation requested, while
        // the dialog fragment is still attached to its navigation host.
        fragment.dismiss();
    }

    public EarnCreditClickListener(GetDoubtsDialogFragment fragment) {
        this.fragment = fragment;
    }
}
