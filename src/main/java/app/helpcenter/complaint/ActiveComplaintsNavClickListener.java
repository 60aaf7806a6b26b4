/*
 * Routes the help center's new-query tap by the active complaint count held in the help center
 * view model. With any active complaint, the user is told to continue on an existing ticket and
 * sent to the complaint list; otherwise the new complaint form opens.
 */
package app.helpcenter.complaint;

import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.helpcenter.fragments.HelpCenterFragment;

import app.ui.helpers.UiHelpers;

import java.util.Objects;

public final class ActiveComplaintsNavClickListener implements View.OnClickListener {
    public final HelpCenterFragment fragment;

    public ActiveComplaintsNavClickListener(HelpCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Integer activeComplaints = fragment.getHelpCenterViewModel().activeComplaints.getValue();
        // Throws NullPointerException if the count LiveData has no value yet, so the count must be
        // loaded before this button is tapped.
        Objects.requireNonNull(activeComplaints);
        // For example, a count of 2 shows the toast and opens the complaint list, while 0 opens
        // the new complaint form.
        if (activeComplaints > 0) {
            Toast.makeText(fragment.requireActivity(), "You can ask your query on active ticket", Toast.LENGTH_LONG).show();
            NavController controller = NavHostFragment.findNavController(fragment);
            UiHelpers.navigateWithEmptyBundle(controller, R.id.action_helpCenterFragment_to_allComplaintsFragment, null);
        } else {
            NavController controller = NavHostFragment.findNavController(fragment);
            UiHelpers.navigateWithEmptyBundle(controller, R.id.action_helpCenterFragment_to_newComplaintFragment, null);
        }
    }
}
