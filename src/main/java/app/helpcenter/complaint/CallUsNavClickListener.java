/*
 * Opens the call-us dialog from the help center through the navigation action that links the two
 * destinations.
 */
package app.helpcenter.complaint;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.helpcenter.fragments.HelpCenterFragment;

import app.ui.helpers.UiHelpers;

public final class CallUsNavClickListener implements View.OnClickListener {
    public final HelpCenterFragment fragment;

    public CallUsNavClickListener(HelpCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // findNavController needs the fragment to sit inside a navigation host, so this only works
        // while the help center is shown in one.
        NavController controller = NavHostFragment.findNavController(fragment);
        UiHelpers.navigateWithEmptyBundle(controller, R.id.action_helpCenterFragment_to_callUsDialogFragment, null);
    }
}
