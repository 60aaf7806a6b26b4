/*
 * On click, closes the captured dialog and opens the OTP bottom sheet. The phone number read from
 * Preferences is passed along as the phoneNo argument.
 */
package app.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import app.data.Preferences;
import com.app.rendalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class OpenOtpListener implements View.OnClickListener {
    public final Dialog dialog;
    public final NavController navController;

    public OpenOtpListener(Dialog dialog, NavController navController) {
        this.dialog = dialog;
        this.navController = navController;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        NavController navController = this.navController;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(navController, "$navController");
        dialog.dismiss();
        Bundle bundle = new Bundle();
        // The bundle always carries a phoneNo key. Its value comes from getString, with "" given
        // as the second argument, so the key is present even when nothing is stored.
        bundle.putString("phoneNo", new Preferences().getString("phoneNo", ""));
        navController.navigate(R.id.otpBottomSheet, bundle, null);
    }
}
