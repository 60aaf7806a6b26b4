/*
 * Handles the outcome of the Firebase phone sign-in started from the OTP sheet. On success it
 * passes the number in the sheet's phone field to the view model's verifyPhoneNo. On failure it
 * shows an "Incorrect OTP" toast.
 */
package app.profile.listeners;

import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import timber.log.Timber;

import com.app.rendalix.ui.dashboard.fragments.profile.OtpBottomSheet;

import app.ui.binding.OtpBottomSheetBinding;
import app.ui.main.MainViewModel;

public final class OtpTaskCompleteListener implements OnCompleteListener<AuthResult> {
  public final OtpBottomSheet otpSheet;

  @Override
  public final void onComplete(Task<AuthResult> task) {
    if (task.isSuccessful()) {
      MainViewModel viewModel = otpSheet.getVerificationViewModel();
      OtpBottomSheetBinding binding = otpSheet.binding;
      viewModel.verifyPhoneNo(String.valueOf(binding.phoneInput.getText()));
    } else {
      try {
        // requireActivity throws IllegalStateException if the sheet is no longer attached when the
        // task finishes; that case is logged rather than crashing.
        Toast.makeText(otpSheet.requireActivity(), "Incorrect OTP", Toast.LENGTH_SHORT).show();
      } catch (IllegalStateException ex) {
        Timber.e(ex.getMessage(), "Fragment Exception");
      }
    }
  }

  public OtpTaskCompleteListener(OtpBottomSheet otpSheet) {
    this.otpSheet = otpSheet;
  }
}
