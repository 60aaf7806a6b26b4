/*
 * Shows the booking details of one session as a dialog. The session comes from the navigation
 * arguments and fills the text labels, and the host activity's toolbar title is set. Nothing is
 * filled when no session is passed.
 */
package com.app.rendalix.ui.mitalor.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.StatsBinding2
import app.mitalor.listeners.MitaLorDetailFragmentArgs
import app.utils.formatDate
import com.app.rendalix.MainActivity
import com.app.rendalix.R

class MitaLorDetailFragment : DialogFragment() {

    var binding: StatsBinding2? = null

    /**
     * The navigation arguments are read lazily from this fragment's argument bundle.
     */
    private val sessionViewModel : MitaLorDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = layoutInflater.inflate(R.layout.fragment_mitalor_detail, container)

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = StatsBinding2.bind(view)

        (activity as MainActivity).setToolbarTitle("Booking Details")

        dialog?.window?.let { it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }

        // When the session is null, every label keeps its layout text.
        sessionViewModel.session?.let { session ->
            binding?.apply {
                labelFive.text = session.slotTime
                labelFour.text = "Maths"
                labelOne.text = session.fixedTime?.toFormattedDate()
                // When no teacher is assigned, a placeholder message is shown.
                labelTwo.text = session.teacher?.fullName ?: "will be updated soon"
                // A value of 50 shows "50 MM (Mirror Score Money)", while 0 or less shows "Free
                // Trial Class". A null value throws at the !! operator.
                labelThree.text =
                    if (session.value!! >0) "${session.value} MM (Mirror Score Money)" else "Free Trial Class"
            }
        }
    }
}

// The booking date as this dialog shows it.
private fun Long.toFormattedDate(): String = formatDate(this)
