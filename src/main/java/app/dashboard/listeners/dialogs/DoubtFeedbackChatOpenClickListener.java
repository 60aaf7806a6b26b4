/*
 * Opens the chat screen from the doubt feedback dialog. It fills a fresh bundle through the helper
 * with the dialog's argument id and the roomId, status and closed strings.
 */
package app.dashboard.listeners.dialogs;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.dialogs.DoubtFeedbackDialog;

import app.ui.helpers.UiHelpers;

public final class DoubtFeedbackChatOpenClickListener implements View.OnClickListener {
    public final DoubtFeedbackDialog dialog;

    public DoubtFeedbackChatOpenClickListener(DoubtFeedbackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(dialog);
        Bundle bundle = new Bundle();
        UiHelpers.putBundleValues(
            ((DoubtFeedbackDialogArgs) dialog.args.getValue()).id,
            bundle,
            "roomId",
            "status",
            "closed"
        );
        // Navigation goes straight to the chat destination id with null options, so the back stack
        // follows the graph's defaults rather than any action settings.
        controller.navigate(R.id.chatFragment, bundle, null);
    }
}
