/*
 * On click, closes the captured dialog and then sends the captured NavController to the credit
 * store destination.
 */
package app.common;

import android.app.Dialog;
import android.view.View;

import androidx.navigation.NavController;

import com.app.rendalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class DismissAndOpenStoreListener implements View.OnClickListener {
    public final Dialog dialog;
    public final NavController navController;

    public DismissAndOpenStoreListener(Dialog dialog, NavController navController) {
        this.dialog = dialog;
        this.navController = navController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        NavController navController = this.navController;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(navController, "$navController");
        // The dialog is dismissed before navigation starts. navigate gets no arguments and no nav
        // options, unlike CreditStoreDialogListener, which passes a tabId.
        dialog.dismiss();
        navController.navigate(R.id.creditStoreFragment, null, null);
    }
}
