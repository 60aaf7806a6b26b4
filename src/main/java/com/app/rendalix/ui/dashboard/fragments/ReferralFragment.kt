/*
 * Shows the stored referral code, loads referral data through a view model scoped to the host
 * activity, and passes this fragment to one observer and to every button's click listener.
 */
package com.app.rendalix.ui.dashboard.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.dashboard.DashBoardViewModel
import app.dashboard.listeners.ReferralCopyClickListener
import app.dashboard.listeners.ReferralInfoObserver
import app.dashboard.listeners.ReferralOpenTab0Listener
import app.dashboard.listeners.ReferralOpenTab1Listener
import app.dashboard.listeners.ReferralOpenTab2Listener
import app.dashboard.listeners.ReferralOpenTab3Listener
import app.dashboard.listeners.InviteTermsClickListener
import app.data.Preferences
import app.ui.binding.ProfileBinding2
import com.app.rendalix.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReferralFragment : Fragment(R.layout.fragment_referral) {
    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileBinding2
    private val viewModel: DashBoardViewModel by sharedViewModel()

    /* -------------------------------------------------------------------------- */
    /*                               Life Cycle                               */
    /* -------------------------------------------------------------------------- */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ProfileBinding2.bind(view)
        // Read from preferences synchronously, so the code is on screen before the view model
        // delivers any referral data.
        val code = Preferences().readString("referralCode", "")
        binding.textView45.text = code
        viewModel.fetchReferralData()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack a second observer on the same data.
        viewModel.referralData.observe(viewLifecycleOwner, ReferralInfoObserver(this))
        binding.btnCopy.setOnClickListener(ReferralCopyClickListener(this))
        // The listener numbers do not follow button order: btnShare uses Tab0, btnFb Tab1,
        // btnWhatsapp Tab2 and btnMail Tab3.
        binding.btnFb.setOnClickListener(ReferralOpenTab1Listener(this))
        binding.btnWhatsapp.setOnClickListener(ReferralOpenTab2Listener(this))
        binding.btnMail.setOnClickListener(ReferralOpenTab3Listener(this))
        binding.btnShare.setOnClickListener(ReferralOpenTab0Listener(this))
        binding.btnTerms.setOnClickListener(InviteTermsClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()


    }

}
