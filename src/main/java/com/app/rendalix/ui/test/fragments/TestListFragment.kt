/*
 * Shows a paged list of active tests for a chapter and navigates onward from it. onViewCreated
 * binds the layout, sets the toolbar and the optional chapter title, and collects the view model's
 * paging flow into the adapter. Collection starts only when a chapterId argument exists and runs
 * in the view's lifecycle scope. Choosing a test opens the test screen with its id, and choosing
 * an item opens the report screen with a result id. Each id is passed under a Bundle key matching
 * the destination's argument name.
 */
package com.app.rendalix.ui.test.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.test.models.ActiveTest
import app.ui.binding.ListWithTitleBinding
import app.test.data.TestViewModel
import app.test.adapter.ActiveTestAdapter
import app.test.ui.listeners.TestListFragmentArgs
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TestListFragment : Fragment(R.layout.fragment_test_list), ActiveTestAdapter.TestClickListener {

    val viewModel by sharedViewModel<TestViewModel>()
    val args by navArgs<TestListFragmentArgs>()

    /**
     * Nullable so onDestroyView can drop the view reference.
     */
    var binding: ListWithTitleBinding? = null
    lateinit var adapter: ActiveTestAdapter

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment waits
        // on the back stack.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onItemSelected(resultId: Int) {
        findNavController().navigate(
            R.id.action_testListFragment_to_testReportFragment,
            Bundle().apply { putInt("resultId", resultId) }
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding = ListWithTitleBinding.bind(view)
        (activity as MainActivity).setToolbarTitle("Test Series")
        adapter = ActiveTestAdapter(this)
        binding!!.recycler.adapter = adapter
        // When chapterName is null, the title keeps whatever text the layout gives it.
        args.chapterName?.let { name ->
            binding!!.title.text = name
        }
        // Without a chapterId nothing is collected and the list stays empty; the coroutine is
        // cancelled with the view, so a recreated view starts a new collection.
        args.chapterId?.let { id ->
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.initPagerActiveTest(id)
                    .collect {
                        // This lifecycle overload of submitData does not suspend, so the collector
                        // keeps taking new PagingData and each one replaces the last.
                        adapter.submitData(viewLifecycleOwner.lifecycle,   it)
                    }
            }
        }
    }

    override fun onTestSelected(test: ActiveTest) {
        findNavController()
            .navigate(
                R.id.action_testListFragment_to_testFragment,
                Bundle().apply { putInt("testId", test.id) }
            )
    }
}
