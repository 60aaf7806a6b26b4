/*
 * Navigates from the settings screen to the change-password screen on click, through the
 * fragment's NavController, with no arguments and no navigation options.
 */
package app.others.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.others.SettingsFragment;

public final class ChangePasswordClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    public ChangePasswordClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // findNavController throws IllegalStateException if the fragment has no NavController.
        NavController findNavController = NavHostFragment.findNavController(this.fragment);
        findNavController.navigate(R.id.action_settingsFragment_to_changePassFragment, null, null);
    }
}
