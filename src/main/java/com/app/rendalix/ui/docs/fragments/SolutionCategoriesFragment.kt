/*
 * Shows the list of book solution categories and opens the chapter list for the category that is
 * tapped. Each time the view is created, it binds the layout, sets the toolbar title, starts a
 * fetch on the shared DocsViewModel and passes solutionsLiveData to a SolutionCategoriesObserver
 * built with this fragment.
 */
package com.app.rendalix.ui.docs.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.SubjectListBinding
import app.docs.viewmodel.DocsViewModel
import app.docs.adapters.SolutionCategoryAdapter
import app.docs.ui.SolutionCategoriesObserver
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SolutionCategoriesFragment : Fragment(R.layout.fragment_doc_subject), SolutionCategoryAdapter.SolutionClickListener {

    /**
     * Koin's sharedViewModel scopes this DocsViewModel to the host activity, so other fragments
     * that use it see the same LiveData.
     */
    private val viewModel: DocsViewModel by sharedViewModel()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        viewCache.clear()
    }

    @JvmField
    var binding: SubjectListBinding? = null
    private val viewCache = mutableMapOf<Int, View?>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SubjectListBinding.bind(view)

        (activity as MainActivity).setToolbarTitle("Book Solutions")

        // The fetch runs on viewModelScope rather than on the view's lifecycle, so it keeps going
        // if this view is destroyed.
        viewModel.viewModelScope.launch {
            viewModel.fetchSolutionTypes()
        }

        viewModel.solutionsLiveData.observe(viewLifecycleOwner, SolutionCategoriesObserver(this))
    }

    override fun onSolutionClick(index: Int) {
        // For example, index 2 is sent as id "2", together with type "solutions".
        NavHostFragment.findNavController(this).navigate(
            R.id.action_solutionCategoriesFragment_to_docChapterListFragment,
            bundleOf("type" to "solutions", "id" to index.toString())
        )
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
