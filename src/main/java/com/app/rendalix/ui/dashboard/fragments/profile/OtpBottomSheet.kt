package com.app.rendalix.ui.dashboard.fragments.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import app.dashboard.adapters.OtpTextWatcher
import app.profile.listeners.OtpBottomSheetArgs
import app.profile.listeners.OtpDismissClickListener
import app.profile.listeners.OtpSendClickListener
import app.profile.listeners.OtpStateObserver
import app.profile.listeners.OtpVerificationObserver
import app.profile.listeners.OtpVerifyClickListener
import app.ui.binding.OtpBottomSheetBinding
import app.ui.main.MainViewModel
import com.app.rendalix.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Phone verification: the number is checked with the backend, an OTP is sent through Firebase
 * phone auth, and the typed code signs in with the verification id; the backend then marks the
 * number verified.
 */
class OtpBottomSheet : BottomSheetDialogFragment() {

    @JvmField
    var binding: OtpBottomSheetBinding? = null

    val verificationViewModel: MainViewModel by sharedViewModel()

    private val args: OtpBottomSheetArgs by navArgs()

    /** The verification id that Firebase sends back in onCodeSent (PhoneAuthCallbacks stores it here). */
    @JvmField
    var phoneNumber = ""

    /** The code typed into the six OTP boxes. */
    val code: String
        get() = binding?.let { b ->
            listOf(b.etOtp1, b.etOtp2, b.etOtp3, b.etOtp4, b.etOtp5, b.etOtp6).joinToString("") { it.text.toString() }
        } ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.otp_bottom_sheet, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = OtpBottomSheetBinding.bind(view)
        binding = b

        args.phoneNo?.let { b.etPhoneNumber.setText(it) }
        b.etPhoneNumber.isEnabled = args.editable || args.phoneNo.isNullOrEmpty()

        val boxes = listOf(b.etOtp1, b.etOtp2, b.etOtp3, b.etOtp4, b.etOtp5, b.etOtp6)
        boxes.forEach { it.addTextChangedListener(OtpTextWatcher(boxes, it)) }

        b.btnClose.setOnClickListener(OtpDismissClickListener(this))
        b.btnSendOtp.setOnClickListener(OtpSendClickListener(b, this))
        b.btnVerifyOtp.setOnClickListener(OtpVerifyClickListener(this))

        verificationViewModel.phoneVerifyStatus.observe(viewLifecycleOwner, OtpStateObserver(this))
        verificationViewModel.phoneVerifyResult.observe(viewLifecycleOwner, OtpVerificationObserver(this))
    }
}
