/*
 * Lists study subjects for one medium and opens a subject's chapter list when one is clicked. The
 * medium defaults to English and is replaced by the navigation argument if one is present. It is
 * then passed to the shared view model's subject load and into each navigation bundle.
 */
package com.app.rendalix.ui.docs.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import app.data.Preferences
import app.ui.binding.SubjectListBinding
import app.docs.viewmodel.DocsViewModel
import app.docs.adapters.SubjectAdapter
import app.docs.ui.SubjectsFragmentArgs
import app.docs.ui.SubjectsObserver
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SubjectsFragment : Fragment(R.layout.fragment_doc_subject), SubjectAdapter.SubjectClickListener {

    companion object {
        const val defaultRequestCode = 0
    }

    private val viewModel: DocsViewModel by sharedViewModel()
    /**
     * Arguments must be set before onViewCreated reads this, or it throws.
     */
    private val navArgsLazy: NavArgsLazy<SubjectsFragmentArgs> = NavArgsLazy(SubjectsFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    lateinit var binding: SubjectListBinding
    private var medium: String = "English"

    override fun onResume() {
        super.onResume()
        (activity as MainActivity).setHeaderVisible(false)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSubjectClick(subjectId: Int, selectedPosition: Int) {
        // The bundle keys must match the destination's argument names.
        findNavController().navigate(R.id.action_docSubjectsFragment_to_subjectChapterListFragment, Bundle().apply {
            putInt("selectedPosition", selectedPosition)
            putInt("subjectId", subjectId)
            putString("medium", medium)
        }, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SubjectListBinding.bind(view)

        // A stored class id of 6 or more gets the wider title, and a missing value reads as 0.
        if (Preferences().readInt("studentClassId", 0) > 5)
            (activity as MainActivity).setToolbarTitle("NCERT Books (Sci + Com)")
        else
            (activity as MainActivity).setToolbarTitle("NCERT Books")

        // This must run before the load so that the argument's medium is used.
        navArgsLazy.value.medium?.let { medium = it }

        viewModel.getNcertSubjects(medium)
        // The observer is bound to the view lifecycle, so updates stop once the view is destroyed.
        viewModel.subjectsLiveData.observe(viewLifecycleOwner, SubjectsObserver(this))
    }

}
