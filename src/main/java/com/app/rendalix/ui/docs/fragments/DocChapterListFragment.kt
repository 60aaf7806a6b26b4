/*
 * Shows the chapter list for one kind of study material and opens a tapped chapter in the PDF
 * viewer. On view creation it binds the layout, observes the view model's chapter list through
 * ChapterListObserver, and picks a loader from the navigation argument type, setting the host
 * activity's toolbar title for most types. Loading goes through the shared DocsViewModel, either
 * directly or inside its viewModelScope, so a launched fetch is tied to the view model rather than
 * to this view. A chapter tap stores and highlights the index, then navigates with the chapter's
 * url and name.
 */
package com.app.rendalix.ui.docs.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.docs.adapters.ChapterListAdapter
import app.docs.ui.ChapterListObserver
import app.docs.ui.DocChapterListFragmentArgs
import app.docs.viewmodel.DocsViewModel
import app.docs.viewmodel.FetchRevisionNotes
import app.docs.viewmodel.FetchSolutionChapters
import app.docs.viewmodel.FetchSyllabus
import app.ui.binding.ChaptersBinding
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocChapterListFragment : Fragment(R.layout.fragment_doc_chapter_list),
    ChapterListAdapter.ChapterClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var binding: ChaptersBinding? = null
    val viewModel: DocsViewModel by viewModel()
    val args: DocChapterListFragmentArgs by navArgs()
    /**
     * Being lateinit, this must be assigned before onChapterClick runs, because that method writes
     * its selected position.
     */
    lateinit var adapter: ChapterListAdapter
    @JvmField
    var chapterIndex: Int = -1
    @JvmField
    var isBusy: Boolean = DEFAULT_VALUE == 1

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ChaptersBinding.bind(view)
        viewModel.chaptersLiveData.observe(viewLifecycleOwner, ChapterListObserver(this))
        when (args.type) {
            "ncertBooks" -> {
                // A missing id ends setup here without a fetch; a non-numeric id makes toInt
                // throw.
                val chapterId = args.id ?: return
                if (isBusy) return
                viewModel.getNcertChapters(args.medium, chapterId.toInt())
            }

            "textbook" -> {
                // The cast throws if the fragment is hosted by any activity other than
                // MainActivity.
                val mainActivity = activity as MainActivity
                mainActivity.setToolbarTitle(args.subject ?: "Textbook")

                if (isBusy) return

                val chapterId = args.id ?: return
                viewModel.getNcertChapters(args.medium, chapterId.toInt())
            }

            "solutions" -> {
                val id = args.id ?: return
                val mainActivity = activity as MainActivity
                // Ids 1 to 3 map to fixed titles and any other id takes the last one, so id "7"
                // shows the R.D.Sharma title and still fetches solution set 7.
                mainActivity.setToolbarTitle(
                    when (id) {
                        "1" -> "NCERT Maths Solutions"
                        "2" -> "NCERT Science Solutions"
                        "3" -> "R.S.Agarwal Solutions"
                        else -> "R.D.Sharma Solutions"
                    }
                )

                if (isBusy) return
                val solutionId = id.toInt()
                viewModel.viewModelScope.launch {
                    FetchSolutionChapters(viewModel, solutionId)
                }
            }

            "revisionNotes" -> {
                val mainActivity = activity as MainActivity
                mainActivity.setToolbarTitle("Revision Notes")

                if (isBusy) return

                viewModel.viewModelScope.launch {
                    FetchRevisionNotes(viewModel)
                }
            }

            else -> {
                // Any unrecognised type lands here and loads the syllabus, always with "English"
                // as the language argument.
                val mainActivity = activity as MainActivity
                mainActivity.setToolbarTitle("Syllabus + Marking Scheme")

                if (isBusy) return

                viewModel.viewModelScope.launch {
                    FetchSyllabus(viewModel, "English")
                }
            }
        }
    }

    override fun onChapterClick(url: String, chapterName: String, chapterIndex: Int) {
        this.chapterIndex = chapterIndex
        adapter.selectedPosition = chapterIndex
        // notifyDataSetChanged redraws every row, so the old highlight clears and the new one
        // shows.
        adapter.notifyDataSetChanged()

        // The two types use different navigation actions, but both bundles carry the url and
        // chapterName keys that PdfViewerFragment reads as its arguments.
        if (args.type == "ncertBooks") {
            findNavController().navigate(
                R.id.action_subjectChapterListFragment_to_pdfViewerFragment,
                Bundle().apply {
                    putString("url", url)
                    putString("chapterName", chapterName)
                }
            )
        } else {
            findNavController().navigate(
                R.id.action_docChapterListFragment_to_pdfViewerFragment,
                Bundle().apply {
                    putString("url", url)
                    putString("chapterName", chapterName)
                }
            )
        }
    }
}
