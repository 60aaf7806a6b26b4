/*
 * Opens the help center from the settings screen by navigating to R.id.helpCenterFragment with no
 * arguments or options. The fragment must have a NavController, or findNavController throws
 * IllegalStateException.
 */
package app.others.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.others.SettingsFragment;

public final class HelpCenterClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public HelpCenterClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NavController findNavController = NavHostFragment.findNavController(this.fragment);
        findNavController.navigate(R.id.helpCenterFragment, null, null);
    }
}
