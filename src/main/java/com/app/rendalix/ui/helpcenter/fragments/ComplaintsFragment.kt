/*
 * Shows the complaints list for the status passed in the fragment arguments. It asks the shared
 * view model to fetch that list and hands this fragment to a resource observer and a refresh
 * listener. Opening a complaint navigates to its chat and passes on the id and status.
 */
package com.app.rendalix.ui.helpcenter.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.helpcenter.HelpCenterViewModel
import app.helpcenter.adapters.ComplaintAdapter.ComplaintClickListener
import app.helpcenter.complaint.ComplaintsRefreshListener
import app.helpcenter.complaint.ComplaintsResourceObserver
import app.ui.binding.RefreshListBinding
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ComplaintsFragment : Fragment(R.layout.fragment_complaints), ComplaintClickListener {

    /**
     * Resolved through Koin on first access, which happens in onViewCreated.
     */
    val viewModel by lazy {
        getViewModel<HelpCenterViewModel>()
    }

    @JvmField
    var binding: RefreshListBinding? = null
    /**
     * Filter read from the arguments, empty when none was given.
     */
    @JvmField
    var status = ""

    override fun onDestroyView() {
        super.onDestroyView()
        // The view hierarchy is gone, so the binding must not keep its views; later binding uses
        // assume onViewCreated set it again.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun openComplaintChat(complaintId: Int, status: String) {
        // The id and status travel to the chat screen in the navigation bundle.
        findNavController().navigate(
            R.id.action_allComplaintsFragment_to_complaintChatFragment, Bundle().apply {
                putInt("complaintId", complaintId)
                putString("status", status)
            }
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RefreshListBinding.bind(view)
        (activity as MainActivity).setToolbarTitle("All Complaints")
        // A missing bundle or key yields an empty status rather than null.
        status = arguments?.getString("status", "") ?: ""
        viewModel.fetchComplaints(status)

        binding!!.recycler.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Tied to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.complaints.observe(viewLifecycleOwner, ComplaintsResourceObserver(this))

        binding!!.refresh.setOnRefreshListener(ComplaintsRefreshListener(this))

    }

}
