/*
 * Navigates from the help center to the full complaint list when tapped, using the fragment's nav
 * controller.
 */
package app.helpcenter.complaint;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.helpcenter.fragments.HelpCenterFragment;

import app.ui.helpers.UiHelpers;

public final class AllComplaintsNavClickListener implements View.OnClickListener {
    public final HelpCenterFragment fragment;

    public AllComplaintsNavClickListener(HelpCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        NavController controller = NavHostFragment.findNavController(fragment);
        // Unlike the new-query button, this goes to the list regardless of how many complaints are
        // active.
        UiHelpers.navigateWithEmptyBundle(controller, R.id.action_helpCenterFragment_to_allComplaintsFragment, null);
    }
}
