/*
 * Shows a dialog with a back button and two cards, and gives each view a click listener that
 * receives this dialog fragment.
 */
package com.app.rendalix.ui.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.NeumorphCardBinding
import app.dashboard.listeners.EarnCreditClickListener
import app.dashboard.listeners.GetDoubtsCreditStoreClickListener
import app.dashboard.listeners.GetDoubtsDismissListener
import com.app.rendalix.R

class GetDoubtsDialogFragment : DialogFragment() {

    lateinit var binding: NeumorphCardBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_get_doubts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned here, so reading binding before onViewCreated throws
        // UninitializedPropertyAccessException.
        binding = NeumorphCardBinding.bind(view)

        // Each listener holds this fragment.
        binding.backButton.setOnClickListener(GetDoubtsDismissListener(this))
        binding.firstCard.setOnClickListener(EarnCreditClickListener(this))
        binding.secondCard.setOnClickListener(GetDoubtsCreditStoreClickListener(this))

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
