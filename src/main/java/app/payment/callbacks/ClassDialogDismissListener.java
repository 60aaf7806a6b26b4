package app.payment.callbacks;

import h.u.c.j;

import android.app.Dialog;
import android.view.View;


/**
 * Closes the buy-class dialog on click; nothing else changes.
 */
public final class ClassDialogDismissListener implements View.OnClickListener {
    public final Dialog buyClassDialog;

    public ClassDialogDismissListener(Dialog dialog) {
        this.buyClassDialog = dialog;
    }

    public final void onClick(View view) {
        Dialog dialog = this.buyClassDialog;
        int defaultIndex = BuyClassesFragment.DEFAULT_INDEX;
        j.e(dialog, "$buyClassDialog");
        dialog.dismiss();
    }
}
