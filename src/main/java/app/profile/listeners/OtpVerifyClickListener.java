package app.profile.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.dashboard.fragments.profile.OtpBottomSheet;
import com.google.firebase.auth.FirebaseAuth;

/**
 * Checks the entered OTP against the code stored on the sheet.
 */
public final class OtpVerifyClickListener implements View.OnClickListener {
  public final OtpBottomSheet otpSheet;

  @Override
  public final void onClick(View view) {
    // An empty code does nothing and shows no message.
    if (otpSheet.code.length() > 0) {
      String code = otpSheet.code;
      try {
        f.k.d.l.m credential = f.k.d.l.m.v1(otpSheet.otpCode, code);
        // The outcome arrives later in OtpTaskCompleteListener; the catches below only see
        // exceptions thrown at once by these two calls.
        FirebaseAuth.getInstance().a(credential).b(new OtpTaskCompleteListener(otpSheet));
      } catch (IllegalArgumentException ex) {
        Toast.makeText(otpSheet.requireContext(), "An error occurred please try again", Toast.LENGTH_SHORT).show();
      } catch (IllegalStateException exception) {
      } catch (Exception ex) {
        Toast.makeText(otpSheet.requireContext(), "An error occurred please try again", Toast.LENGTH_SHORT).show();
      }
    }
  }

  public OtpVerifyClickListener(OtpBottomSheet otpSheet) {
    this.otpSheet = otpSheet;
  }
}
