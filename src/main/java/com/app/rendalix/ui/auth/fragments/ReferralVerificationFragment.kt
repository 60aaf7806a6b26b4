/*
 * Shows a one-button referral verification screen. onViewCreated wraps the button, the image and
 * the root FrameLayout in a ButtonOnlyBinding. It then subscribes ReferralVerifiedObserver to
 * phoneVerifyEnabled of the activity-shared MainViewModel and hands button clicks to
 * ReferralContinueClickListener; both are given this fragment.
 */
package com.app.rendalix.ui.auth.fragments

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.ui.binding.ButtonOnlyBinding
import app.ui.main.MainViewModel
import app.ui.auth.listeners.ReferralContinueClickListener
import app.ui.auth.listeners.ReferralVerifiedObserver
import com.app.rendalix.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReferralVerificationFragment(

) : Fragment(R.layout.fragment_referral_otp_verification) {
    private lateinit var binding: ButtonOnlyBinding
    /**
     * sharedViewModel scopes the view model to the host activity, so other fragments of that
     * activity see the same instance and the values they set.
     */
    private val viewModel: MainViewModel by sharedViewModel()
    companion object {
        const val NO_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reports the first view the layout does not contain
        fun missing(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A missing ID throws with its resource name, so a layout mismatch fails here rather than
        // later as a null view.
        val btnVerify = view.findViewById<Button>(R.id.btnVerify) ?: missing(R.id.btnVerify)
        val otpPhoto = view.findViewById<ImageView>(R.id.otpPhoto) ?: missing(R.id.otpPhoto)
        binding = ButtonOnlyBinding(
            view as FrameLayout,
            btnVerify,
            otpPhoto
        )
        viewModel.phoneVerifyEnabled.observe(viewLifecycleOwner, ReferralVerifiedObserver(this))
        binding.button.setOnClickListener(ReferralContinueClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
