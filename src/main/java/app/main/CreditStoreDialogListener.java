/*
 * On click, closes the captured dialog and opens the credit store through the activity's
 * NavController, passing tabId set to 1.
 */
package app.main;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.app.rendalix.MainActivity;
import com.app.rendalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class CreditStoreDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MainActivity activity;

    public CreditStoreDialogListener(Dialog dialog, MainActivity mainActivity) {
        this.dialog = dialog;
        this.activity = mainActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        MainActivity activity = this.activity;
        int i = MainActivity.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The dialog is dismissed before navigation. A null dialog or activity throws
        // NullPointerException at the checks above, before either step.
        dialog.dismiss();
        NavController controller = activity.getNavController();
        Bundle bundle = new Bundle();
        // Unlike DismissAndOpenStoreListener, this passes a bundle, so the destination receives
        // tabId = 1 rather than no arguments.
        bundle.putInt("tabId", 1);
        controller.navigate(R.id.creditStoreFragment, bundle, null);
    }
}
