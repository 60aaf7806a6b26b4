/*
 * Shows the screen reached after payment: on its first view creation it forwards straight to the
 * info screen, then wires a help-center button and a call button. The call button dials a fixed
 * number only when a SIM is ready, else shows a short Snackbar. Each view creation also asks the
 * activity-shared view model to fetch mentors.
 */
package com.app.rendalix.ui.mitalor.fragments.mentor

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import app.ui.binding.SupportBinding as FragmentSelectMentorBinding
import app.data.mitalor.fetchMentors
import app.mitalor.mentor.listeners.SelectMentorFragmentArgs
import com.google.android.material.snackbar.Snackbar
import app.data.mitalor.MitaLorViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelectMentorFragment: Fragment(R.layout.fragment_select_mentor) {
    companion object {
        const val defaultIndex = 0
    }

    /**
     * Set in onViewCreated and nulled in onDestroyView, so views are not held while the fragment
     * sits on the back stack.
     */
    private var binding: FragmentSelectMentorBinding? = null
    /**
     * Koin scopes this to the host activity, so other fragments share the same instance and its
     * mentor data.
     */
    private val viewModel: MitaLorViewModel by sharedViewModel()
    private val args: SelectMentorFragmentArgs by navArgs()
    /**
     * Lives on the fragment instance, so coming back from the info screen recreates the view
     * without forwarding again.
     */
    private var movedToInfo = false


    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSelectMentorBinding.bind(view)
        (activity as MainActivity).setToolbarTitle("Payment Successful ")

        // Moves on to the doubt class info screen the first time this view is created
        val navController = findNavController()
        // A saved state means recreation, where the flag has reset, so forwarding is skipped then
        // too.
        if (!movedToInfo && savedInstanceState == null) {
            movedToInfo = true
            navController.navigate(R.id.mitaLorInfoFragment, null, null)
        }

        binding!!.helpCenterButton.setOnClickListener {
            navController.navigate(R.id.helpCenterFragment, null, null)
        }

        binding!!.callUsButton.setOnClickListener {
            val callsys = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // Only a ready SIM dials; absent, locked or unknown states show the message instead.
            when (callsys.simState) {
                TelephonyManager.SIM_STATE_READY -> {
                    // ACTION_CALL places the call without user confirmation and requires the
                    // CALL_PHONE permission.
                    val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "01234567890"))
                    startActivity(callIntent)
                }
                else -> {
                    msgShow(binding!!.root, requireContext().getString(R.string.no_sim_msg))
                }
            }
        }

        // Runs on every view creation, including returns from the info or help screens.
        viewModel.fetchMentors()
    }
}

// Shows message briefly at the bottom of view.
private fun msgShow(view: View, message: String) = Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show()
