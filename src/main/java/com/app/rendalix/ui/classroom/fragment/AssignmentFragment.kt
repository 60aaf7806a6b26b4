/*
 * Lists the classroom's assignments and acts as the adapter's click listener. On view creation it
 * requests the assignments and registers a lifecycle-bound list observer. Item clicks open a
 * bottom sheet and record the chosen assignment's id on the shared view model. File clicks open
 * the PDF viewer with a URL and name. Action clicks open the detail screen.
 */
package com.app.rendalix.ui.classroom.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ui.binding.RecyclerListBinding
import app.classroom.ClassroomViewModel
import app.classroom.adapter.AssignmentAdapter
import app.classroom.fragment.listeners.AssignmentListObserver
import com.app.rendalix.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AssignmentFragment : Fragment(R.layout.fragment_assignment), AssignmentAdapter.AssignmentListener {
    @JvmField
    var binding: RecyclerListBinding? = null
    private val sharedViewModel: ClassroomViewModel by sharedViewModel()

    companion object {
        const val NO_VALUE = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onItemClick(position: Int) {
        findNavController().navigate(R.id.action_classroomHomeFragment_to_assignmentBottomSheet, Bundle())
        // The sheet is opened before the id is stored. If the list has no data yet, assignmentId
        // keeps its old value, and a position past the list's end makes the indexing throw.
        sharedViewModel.assignments.value?.data?.let {
            sharedViewModel.assignmentId = it[position].id
        }
    }

    override fun onFileClick(url: String, name: String) {
        findNavController().navigate(
            R.id.action_home_to_pdf_viewer_fragment,
            bundleOf("url" to url, "chapterName" to name)
        )
    }

    override fun onActionClick(position: Int,assgnName: String) {
        findNavController().navigate(
            R.id.action_classroomHomeFragment_to_assignmentDetailFragment,
            bundleOf("assignmentId" to position,"assignment_name" to assgnName)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RecyclerListBinding.bind(view)
        sharedViewModel.loadAssignments()
        sharedViewModel.assignments.observe(
            viewLifecycleOwner,
            AssignmentListObserver(this)
        )
    }
}
