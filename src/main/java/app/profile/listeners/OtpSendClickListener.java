package app.profile.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.dashboard.fragments.profile.OtpBottomSheet;

import app.ui.binding.OtpBottomSheetBinding;
import app.ui.main.CheckNumberJob;
import app.ui.main.MainViewModel;

/**
 * Checks the length of the typed phone number, then starts the number check in the view model's
 * scope.
 */
public final class OtpSendClickListener implements View.OnClickListener {
  public final OtpBottomSheetBinding otpBinding;
  public final OtpBottomSheet otpSheet;

  @Override
  public final void onClick(View view) {
    // The only check is that the text is exactly 10 characters long. Any other length shows a
    // toast and leaves the form visible.
    if (String.valueOf(otpBinding.phoneInput.getText()).length() == 10) {
      otpBinding.statusText.setText("Checking your number " + otpBinding.phoneInput.getText());
      // Input and send button stay hidden while the check runs.
      otpBinding.inputGroup.setVisibility(View.GONE);
      otpBinding.sendButton.setVisibility(View.GONE);
      otpBinding.progressBar.setVisibility(View.VISIBLE);
      MainViewModel viewModel = otpSheet.getVerificationViewModel();
      String phoneNo = String.valueOf(otpBinding.phoneInput.getText());
      h.a.a.a.y0.m.o1.c.z0(k.r.a.f(viewModel), null, null, new CheckNumberJob(viewModel, phoneNo, null), 3, null);
    } else {
      Toast.makeText(otpSheet.requireContext(), "Enter valid number", Toast.LENGTH_SHORT).show();
    }
  }

  public OtpSendClickListener(OtpBottomSheetBinding otpBinding, OtpBottomSheet otpSheet) {
    this.otpBinding = otpBinding;
    this.otpSheet = otpSheet;
  }
}
