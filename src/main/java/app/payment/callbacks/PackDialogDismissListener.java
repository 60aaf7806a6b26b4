/*
 * Closes the pack purchase dialog when the view this listener is set on is tapped; a null dialog
 * throws before dismiss is called.
 */
package app.payment.callbacks;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;


public final class PackDialogDismissListener implements View.OnClickListener {
    public final Dialog buyClassDialog;

    public PackDialogDismissListener(Dialog dialog) {
        this.buyClassDialog = dialog;
    }

    public final void onClick(View view) {
        Dialog dialog = this.buyClassDialog;
        int defaultIndex = BuyDoubtsFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dialog, "$buyClassDialog");
        dialog.dismiss();
    }
}
