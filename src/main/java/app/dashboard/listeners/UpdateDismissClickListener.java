/*
 * Closes the update dialog when the view it is attached to is tapped.
 */
package app.dashboard.listeners;

import android.view.View;

import com.app.rendalix.ui.dashboard.fragments.UpdateDialog;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateDismissClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public UpdateDismissClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UpdateDialog this$0 = this.dialog;
        int i2 = UpdateDialog.NO_FLAGS;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Dismissing is the only action; nothing is opened or recorded.
        this$0.dismiss();
    }
}
