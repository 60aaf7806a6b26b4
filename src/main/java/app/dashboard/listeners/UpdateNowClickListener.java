/*
 * Sends the user from the update dialog to the app's Play Store listing, then closes the dialog.
 */
package app.dashboard.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.rendalix.ui.dashboard.fragments.UpdateDialog;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateNowClickListener implements View.OnClickListener {
    public final UpdateDialog dialog;

    public UpdateNowClickListener(UpdateDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UpdateDialog this$0 = this.dialog;
        int i2 = UpdateDialog.NO_FLAGS;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The listing URL ends with the running app's own package name; the dialog is dismissed
        // only after startActivity returns, so a failure to start leaves it open.
        this$0.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", this$0.requireContext().getPackageName()))));
        this$0.dismiss();
    }
}
