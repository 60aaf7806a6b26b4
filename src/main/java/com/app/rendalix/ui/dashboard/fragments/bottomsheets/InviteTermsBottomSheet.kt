/*
 * Bottom sheet that loads referral data through the activity-shared DashBoardViewModel and hands
 * it to an observer built with this sheet, with its close button handled by a listener.
 */
package com.app.rendalix.ui.dashboard.fragments.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dashboard.DashBoardViewModel
import app.dashboard.listeners.sheets.InviteTermsCloseClickListener
import app.dashboard.listeners.sheets.InviteTermsObserver
import app.ui.binding.ToolbarBinding
import com.app.rendalix.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InviteTermsBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: ToolbarBinding
    private val viewModel: DashBoardViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_invite_terms, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding = ToolbarBinding.bind(view)
        // Fetches again even if ReferralFragment already did; under the same activity both read
        // one shared referralData.
        viewModel.fetchReferralData()
        // viewLifecycleOwner drops the observer when the sheet's view is destroyed, so reopening
        // does not leave stale observers attached.
        viewModel.referralData.observe(viewLifecycleOwner, InviteTermsObserver(this))
        binding.closeButton.setOnClickListener(InviteTermsCloseClickListener(this))
    }

}
