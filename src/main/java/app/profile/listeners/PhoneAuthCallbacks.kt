/*
 * Receives Firebase phone verification results for the OTP sheet and updates its views. Failure
 * shows a toast and restores the number form; a sent code reveals the OTP input and the verify
 * button and hides the progress bar.
 */
package app.profile.listeners

import android.view.View
import android.widget.Toast
import com.app.rendalix.ui.dashboard.fragments.profile.OtpBottomSheet
import com.google.firebase.FirebaseException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthProvider

class PhoneAuthCallbacks(private val sheet: OtpBottomSheet) : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

    /**
     * Left empty, so automatic verification changes nothing on the sheet.
     */
    override fun onVerificationCompleted(credential: PhoneAuthCredential) {
    }

    /**
     * A toast is shown, and the number and send button come back so the user can try again.
     */
    override fun onVerificationFailed(exception: FirebaseException) {
        Toast.makeText(sheet.requireContext(),
            "An error occured please try again",
            Toast.LENGTH_SHORT).show()
        sheet.binding!!.tvPhoneNumberHeader.text = "Edit your number"
        sheet.binding!!.btnSendOtp.visibility = View.VISIBLE
        sheet.binding!!.layoutEditNumber.visibility = View.VISIBLE
        sheet.binding!!.pbLoading.visibility = View.GONE
    }

    override fun onCodeSent(verificationId: String,
                            token: PhoneAuthProvider.ForceResendingToken) {
        sheet.apply {
            // The verification id is stored in the sheet's phoneNumber property, not the number
            // itself; the resend token is not kept.
            phoneNumber = verificationId
            binding!!.clOtp.visibility = View.VISIBLE
            binding!!.btnVerifyOtp.visibility = View.VISIBLE
            binding!!.tvPhoneNumberHeader.text = "Enter the OTP"
            binding!!.pbLoading.visibility = View.GONE
            Toast.makeText(requireContext(), "Otp Sent", Toast.LENGTH_SHORT).show()
        }
    }

}
