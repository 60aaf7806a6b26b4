/*
 * Opens the credit store from the contest screen through the contest-to-store action, handing the
 * navigation helper a tabId of 1. The doubts dialog's listener passes 2 under the same key.
 */
package app.dashboard.listeners.contests;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.contests.ContestFragment;

import app.ui.helpers.UiHelpers;

public final class ContestCreditStoreClickListener implements View.OnClickListener {
    public final ContestFragment fragment;

    public ContestCreditStoreClickListener(ContestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        UiHelpers.navigateWithIntArg("tabId", 1, controller, R.id.action_contestFragment_to_creditStoreFragment, null);
    }
}
