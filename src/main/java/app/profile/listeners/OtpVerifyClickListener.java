/*
 * Submits the entered OTP. It builds a credential from the sheet's phoneNumber, passed as the
 * verification id, and the typed code. It then signs in with FirebaseAuth and hands the result to
 * OtpTaskCompleteListener.
 */
package app.profile.listeners;

import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.dashboard.fragments.profile.OtpBottomSheet;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

public final class OtpVerifyClickListener implements View.OnClickListener {
  public final OtpBottomSheet otpSheet;

  @Override
  public final void onClick(View view) {
    // An empty code does nothing, and no message is shown.
    if (otpSheet.getCode().length() > 0) {
      String code = otpSheet.getCode();
      try {
        PhoneAuthCredential credential = PhoneAuthProvider.getCredential(otpSheet.phoneNumber, code);
        // Sign-in runs asynchronously; this method returns at once, and the outcome arrives in
        // onComplete.
        FirebaseAuth.getInstance().signInWithCredential(credential).addOnCompleteListener(new OtpTaskCompleteListener(otpSheet));
      } catch (IllegalArgumentException ex) {
        // Errors raised while building the credential or starting sign-in show a generic toast.
        // IllegalStateException is the exception: it is caught without any feedback.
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
