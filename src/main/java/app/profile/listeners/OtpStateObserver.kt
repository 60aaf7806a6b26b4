/*
 * Reacts to the OTP sheet's verification state: on success it starts Firebase phone-number
 * verification, and on error it restores the number entry form with a toast. Both branches then
 * call UiHelpers.postEmptyResource on the view model's state, and the else branch ignores every
 * other state. Once the request is sent, PhoneAuthCallbacks takes over the sheet's views.
 */
package app.profile.listeners

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.ui.helpers.UiHelpers
import com.app.rendalix.MainActivity
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.dashboard.fragments.profile.OtpBottomSheet
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.util.concurrent.TimeUnit

class OtpStateObserver(private val sheet: OtpBottomSheet) : Observer<Resource<*>> {

    override fun onChanged(state: Resource<*>?) {
        sheet.apply {
            // binding is force-unwrapped in every branch, so this must only run while the sheet's
            // view binding is set.
            when (state) {
                is Resource.Success -> {
                    // While the request runs, the header echoes the typed number, the send button
                    // and edit layout hide, and the progress bar shows.
                    binding!!.tvPhoneNumberHeader.text = "Sending OTP to ${binding!!.etPhoneNumber.text}"
                    binding!!.btnSendOtp.visibility = View.GONE
                    binding!!.layoutEditNumber.visibility = View.GONE
                    binding!!.pbLoading.visibility = View.VISIBLE
                    val phoneNumber = binding!!.etPhoneNumber.text.toString()
                    // The number is entered without the +91 country code
                    val options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance())
                        .setPhoneNumber("+91${phoneNumber}")
                        .setTimeout(90L, TimeUnit.SECONDS)
                        .setActivity(requireActivity() as MainActivity)
                        .setCallbacks(PhoneAuthCallbacks(this))
                        .build()
                    // Sends the request built above, with a 90-second timeout and the activity
                    // cast to MainActivity; its results come back through PhoneAuthCallbacks bound
                    // to this sheet.
                    PhoneAuthProvider.verifyPhoneNumber(options)

                    UiHelpers.postEmptyResource(verificationViewModel.state)
                }
                is Resource.Error -> {
                    // On error, the header, send button and edit layout come back and the progress
                    // bar hides, so the user can enter another number.
                    binding!!.tvPhoneNumberHeader.text = "Edit your number"
                    binding!!.btnSendOtp.visibility = View.VISIBLE
                    binding!!.layoutEditNumber.visibility = View.VISIBLE
                    binding!!.pbLoading.visibility = View.GONE
                    Toast.makeText(requireContext(),
                        "This number is registered with another account",
                        Toast.LENGTH_SHORT).show()
                    UiHelpers.postEmptyResource(verificationViewModel.state)
                }
                else -> {}
            }
        }
    }

}
