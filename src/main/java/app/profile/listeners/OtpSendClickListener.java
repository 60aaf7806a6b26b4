/*
 * Starts the phone-number check in the OTP bottom sheet when its send button is tapped. A number
 * of exactly ten characters replaces the input and button with a status line and progress bar. It
 * then launches checkNumberJob in the view model's coroutine scope. Any other length only shows a
 * toast.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.dashboard.fragments.profile.OtpBottomSheet;

import app.ui.binding.OtpBottomSheetBinding;
import androidx.lifecycle.ViewModelKt;

import app.ui.main.CheckNumberJobKt;

import kotlinx.coroutines.BuildersKt;
import app.ui.main.MainViewModel;

public final class OtpSendClickListener implements View.OnClickListener {
  public final OtpBottomSheetBinding otpBinding;
  public final OtpBottomSheet otpSheet;

  @Override
  public final void onClick(View view) {
    // Length is the only check made here: a 9-character entry gets the toast, and a 10-character
    // one goes ahead.
    if (String.valueOf(otpBinding.phoneInput.getText()).length() == 10) {
      otpBinding.statusText.setText("Checking your number " + otpBinding.phoneInput.getText());
      // The input and the button are hidden before the launch, so the number cannot be sent again
      // while the job runs.
      otpBinding.inputGroup.setVisibility(View.GONE);
      otpBinding.sendButton.setVisibility(View.GONE);
      otpBinding.progressBar.setVisibility(View.VISIBLE);
      MainViewModel viewModel = otpSheet.getVerificationViewModel();
      // The text is turned into a fixed String before the launch, so the job gets the number as it
      // was at the tap.
      String phoneNo = String.valueOf(otpBinding.phoneInput.getText());
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
          (scope, continuation) -> CheckNumberJobKt.checkNumberJob(phoneNo, viewModel, continuation));
    } else {
      Toast.makeText(otpSheet.requireContext(), "Enter valid number", Toast.LENGTH_SHORT).show();
    }
  }

  public OtpSendClickListener(OtpBottomSheetBinding otpBinding, OtpBottomSheet otpSheet) {
    this.otpBinding = otpBinding;
    this.otpSheet = otpSheet;
  }
}
