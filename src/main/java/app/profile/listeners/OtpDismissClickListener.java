/*
 * Closes the OTP bottom sheet when the view it is attached to is tapped. Nothing else happens.
 */
package app.profile.listeners;

import android.view.View;

import com.app.rendalix.ui.dashboard.fragments.profile.OtpBottomSheet;

public final class OtpDismissClickListener implements View.OnClickListener {
  public final OtpBottomSheet otpSheet;

  @Override
  public final void onClick(View view) {
    otpSheet.dismiss();
  }

  public OtpDismissClickListener(OtpBottomSheet otpSheet) {
    this.otpSheet = otpSheet;
  }
}
