/*
 * Shows the new-complaint form: binds the layout's views, titles the toolbar, passes submit clicks
 * to a listener and watches the view model's complaint result through an observer.
 */
package com.app.rendalix.ui.helpcenter.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.helpcenter.HelpCenterViewModel
import app.helpcenter.complaint.ComplaintCreatedObserver
import app.helpcenter.complaint.SubmitComplaintClickListener
import app.ui.binding.InputFormBinding
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewComplaintFragment : Fragment(R.layout.fragment_new_complaint) {

    /**
     * Set in onViewCreated and cleared in onDestroy, which is what makes the !! below hold.
     */
    private var binding : InputFormBinding? = null
    val viewModel: HelpCenterViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = InputFormBinding.bind(view)
        (activity as MainActivity).setToolbarTitle("New Complaint")
        binding!!.apply {
            submitButton.setOnClickListener(SubmitComplaintClickListener(this@apply, this@NewComplaintFragment))
        }
        // Tied to viewLifecycleOwner, so results stop arriving once the fragment's view is
        // destroyed.
        viewModel.complaintResult.observe(viewLifecycleOwner, ComplaintCreatedObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
