/*
 * Opens the cancel-session dialog for one session when clicked. It builds a new Dialog from the
 * cancel layout and sets its window background through a helper. The close button is wired to
 * dismiss the dialog, and the cancel button to a CancelSessionClickListener sharing this dialog,
 * fragment and session. Every click creates a fresh dialog.
 */
package app.mitalor.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.TimeLineFragment;
import com.app.rendalix.ui.mitalor.models.Session;
import com.google.android.material.button.MaterialButton;

import app.ui.helpers.UiHelpers;

public final class ShowCancelDialogClickListener implements View.OnClickListener {
    public final TimeLineFragment fragment;
    public final Session session;

    public ShowCancelDialogClickListener(final TimeLineFragment fragment, final Session session) {
        this.fragment = fragment;
        this.session = session;
    }

    @Override
    public final void onClick(View v) {
        final TimeLineFragment this$0 = this.fragment;
        final Session session = this.session;
        final Dialog dialog = new Dialog(this$0.requireContext());
        dialog.setContentView(R.layout.dialog_cancel_mitalor);
        // getWindow can return null; in that case the background step is skipped and the dialog
        // keeps its default window look.
        final Window window = dialog.getWindow();
        if (window != null) {
            UiHelpers.setWindowBackground(0, window);
        }
        ((ImageButton) dialog.findViewById(R.id.btnClose)).setOnClickListener(new DismissClickListener(dialog));
        ((MaterialButton) dialog.findViewById(R.id.btnCancelSession)).setOnClickListener(new CancelSessionClickListener(dialog, this$0, session));
        // Both buttons are wired before show, so they respond as soon as the dialog appears.
        dialog.show();
    }
}
