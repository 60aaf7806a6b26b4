/*
 * Confirm-button handler for the cancel-session dialog. It reads the typed reason, and if any text
 * is present, launches a cancel request for the captured session through the fragment's view model
 * and closes the dialog. Otherwise it shows a toast and leaves the dialog open so the user can try
 * again. The dialog, fragment and session are all fixed when the listener is built.
 */
package app.mitalor.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.TimeLineFragment;
import com.app.rendalix.ui.mitalor.models.Session;
import com.google.android.material.textfield.TextInputEditText;

import app.data.mitalor.MitaLorViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.data.mitalor.CancelSessionCoroutineKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CancelSessionClickListener implements View.OnClickListener {
    public final TimeLineFragment fragment;
    public final Dialog dialog;
    public final Session session;

    public CancelSessionClickListener(final Dialog dialog, final TimeLineFragment fragment, final Session session) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.session = session;
    }

    @Override
    public final void onClick(View v) {
        final Dialog dialog = this.dialog;
        final TimeLineFragment this$0 = this.fragment;
        final Session session = this.session;
        final String cancelReason = String.valueOf(((TextInputEditText) dialog.findViewById(R.id.etCancelReason)).getText());
        // Only the length is checked, so a reason made of spaces alone is accepted.
        if (cancelReason.length() > 0) {
            final MitaLorViewModel viewModel = this$0.getViewModel();
            final Integer id = session.getId();
            // A session without an id makes checkNotNull throw a NullPointerException here, before
            // any request is launched or the dialog is dismissed.
            Intrinsics.checkNotNull(id);
            final int sessionId = id;
            // Launches the cancel request in the view model's coroutine scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CancelSessionCoroutineKt.cancelSessionCoroutine(viewModel, cancelReason, sessionId, continuation));
            // launch returns at once, so the dialog closes without waiting for the cancel request
            // to finish.
            dialog.dismiss();
            return;
        }
        // Empty-reason path: nothing is sent and the dialog stays visible.
        Toast.makeText(this$0.requireContext(), "Plz specify your reason...", Toast.LENGTH_SHORT).show();
    }
}
