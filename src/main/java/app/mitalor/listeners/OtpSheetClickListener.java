/*
 * Leaves a dialog for the OTP bottom sheet: on tap it closes the dialog and navigates to the OTP
 * destination, passing the stored phone number. BookSubmitClickListener attaches it to the verify
 * button of its phone-verification dialog.
 */
package app.mitalor.listeners;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.app.rendalix.R;
import com.app.rendalix.ui.mitalor.fragments.BookClassFragment;

import app.data.Preferences;

import kotlin.jvm.internal.Intrinsics;

public final class OtpSheetClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final NavController navController;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog $dialog = this.dialog;
        NavController $navController = this.navController;
        int zeroFlag = BookClassFragment.ZERO_FLAG;
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        Intrinsics.checkNotNullParameter($navController, "$navController");
        // The dialog is closed before navigating so it does not stay open over the sheet.
        $dialog.dismiss();
        Bundle bundle = new Bundle();
        // A missing stored number is passed as an empty string rather than null.
        bundle.putString("phoneNo", new Preferences().readString("phoneNo", ""));
        $navController.navigate(R.id.otpBottomSheet, bundle, null);
    }

    public OtpSheetClickListener(Dialog dialog, NavController navController) {
        this.dialog = dialog;
        this.navController = navController;
    }
}
