/*
 * Shows one assignment's details. When the view is created, it binds the layout and asks the
 * shared classroom view model to load details for the assignment id taken from the navigation
 * arguments. It then sets the host activity's toolbar title and passes later detail updates to an
 * observer tied to the view lifecycle.
 */
package com.app.rendalix.ui.classroom.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.ui.binding.ChatScreenBinding
import app.classroom.ClassroomViewModel
import app.classroom.fragment.listeners.AssignmentDetailArgs
import app.classroom.fragment.listeners.AssignmentDetailObserver
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AssignmentDetailFragment : Fragment(R.layout.fragment_assigmnet_details) {
    @JvmField
    var binding: ChatScreenBinding? = null
    /**
     * sharedViewModel scopes this to the activity, so the other classroom fragments under the same
     * activity see the same instance.
     */
    val sharedViewModel: ClassroomViewModel by sharedViewModel()
    val detailViewModel: AssignmentDetailArgs by navArgs()

    companion object {
        const val NO_VALUE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ChatScreenBinding.bind(view)
        sharedViewModel.loadAssignmentDetails(detailViewModel.assignmentId)
        (activity as MainActivity).setToolbarTitle("Assignment Detail")
        sharedViewModel.assignmentDetails.observe(
            viewLifecycleOwner, AssignmentDetailObserver(this)
        )
    }

}
