/*
 * Shows a paged list of test chapters for one subject and opens that chapter's test list when a
 * chapter is tapped. onViewCreated binds the views by hand and builds the chapter adapter with
 * images picked by the stored student class. It also wires a load-state listener that drives the
 * progress bar and the empty-state image. Chapters come from a Pager whose flow is cached in the
 * view model's scope. The first emission is kept in fields, so a recreated view resubmits it
 * instead of building a new Pager.
 */
package com.app.rendalix.ui.test.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProgressListBinding
import app.common.HomeContent
import app.data.Preferences
import app.test.data.ActiveTestFactory
import app.test.data.TestViewModel
import app.test.adapter.ChapterAdapter
import app.test.ui.listeners.TestDashboardFragmentArgs
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.test.models.TestChapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TestDashboardFragment : Fragment(R.layout.fragment_test_dashboard),ChapterAdapter.ChapterClickListener {

    private val viewModel: TestViewModel by viewModel()

    /**
     * Latest snapshot from the pager, kept so a recreated view can reuse it.
     */
    private var pagingData: PagingData<TestChapter>? = null

    private var binding: ProgressListBinding? = null
    private val args: TestDashboardFragmentArgs by navArgs()
    /**
     * Set on the first emission and outlives the view, so later onViewCreated calls take the
     * resubmit branch.
     */
    private var isDataLoaded = false
    private lateinit var adapter: ChapterAdapter
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so no views are held after destruction; the later !! uses assume the view is
        // alive.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The destination receives both values under the keys "chapterId" and "chapterName".
     */
    override fun onChapterClick(chapterId: String, chapterName: String) {
        val actionFragment = findNavController()
        actionFragment.navigate(
            R.id.action_testDashBoardFragment_to_testListFragment,
            bundleOf(
                "chapterId" to chapterId,
                "chapterName" to chapterName
            ),
            null
        )

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails with the resource name of the first required view that is missing from the layout
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        binding = ProgressListBinding(view as ConstraintLayout,
            findRequiredView<ProgressBar>(R.id.progressBar),
            findRequiredView<RecyclerView>(R.id.rvTestChapters),
            findRequiredView<TextView>(R.id.textView93),
            findRequiredView<ImageView>(R.id.tvNotFound))

        binding!!.run {
            // Defaults to 0 when no class was saved; the value selects the image set from
            // HomeContent.testImages.
            val studentClass = Preferences().readInt("studentClassId", 0)
            adapter = ChapterAdapter(this@TestDashboardFragment,
                HomeContent.testImages.get(studentClass))
            recycler.adapter = adapter
        }
        adapter.addLoadStateListener {progressData->
            // Show the not-found image when loading ended without any chapters
            if (progressData.source.refresh is LoadState.NotLoading &&
                progressData.append.endOfPaginationReached &&
                adapter.itemCount < 1
            ) {
                val isNoData = adapter.itemCount == 0
                binding!!.tvNotFound.isVisible = isNoData
            }

            // Follows only the source refresh state, so appending pages at the list end never
            // shows the bar.
            binding!!.progressBar.isVisible = progressData.source.refresh is LoadState.Loading
        }

        args.subject?.let {
            (requireActivity() as MainActivity).binding.toolbar.title.text = "$it Mocktest Chapters"
        }

        val subjectId = args.subjectId
        // The flag survives view recreation but not the fragment, so a fresh fragment always
        // starts a new Pager.
        if (!isDataLoaded) {
            lifecycleScope.launch {
                // Loads 10 chapters per page and holds at most 1000 items. Placeholders are off,
                // so itemCount counts only loaded chapters, which the empty check relies on.
                Pager(
                    config = PagingConfig(
                        pageSize = 10,
                        enablePlaceholders = false,
                        maxSize = 1000,
                    ),
                    pagingSourceFactory = ActiveTestFactory(viewModel.repository, subjectId)
                ).flow.cachedIn(viewModel.viewModelScope)
                    .collectLatest {data ->
                        isDataLoaded = true
                        pagingData = data
                        // Submission is bound to the view lifecycle and is cancelled when the view
                        // is destroyed.
                        adapter.submitData(viewLifecycleOwner.lifecycle, pagingData!!)
                    }
            }
        } else {
            // Gives the cached snapshot to the newly built adapter.
            pagingData?.also {
                adapter.submitData(viewLifecycleOwner.lifecycle, it)
            }
        }

    }
}
