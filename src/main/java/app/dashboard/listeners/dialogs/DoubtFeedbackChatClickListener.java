/*
 * Opens the chat screen for the doubt behind the feedback dialog when tapped, filling a fresh
 * bundle before navigating.
 */
package app.dashboard.listeners.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.dialogs.DoubtFeedbackDialog;

import app.ui.helpers.UiHelpers;

public final class DoubtFeedbackChatClickListener implements View.OnClickListener {
    public final DoubtFeedbackDialog dialog;

    public DoubtFeedbackChatClickListener(DoubtFeedbackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(dialog);
        Bundle bundle = new Bundle();
        // The helper receives the dialog's argument id, the target bundle and the strings roomId,
        // status and closed. The filled bundle is then passed to the chat destination with no
        // extra options.
        UiHelpers.putBundleValues(
            ((DoubtFeedbackDialogArgs) dialog.args.getValue()).id,
            bundle,
            "roomId",
            "status",
            "closed"
        );
        controller.navigate(R.id.chatFragment, bundle, null);
    }
}
