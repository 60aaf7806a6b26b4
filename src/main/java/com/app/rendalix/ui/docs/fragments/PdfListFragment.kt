/*
 * Lists the books of one PDF section and opens a tapped book in the PDF viewer. The section value
 * arrives as a navigation argument and is handed, with the shared DocsViewModel, to
 * BookListContinuation inside viewModelScope. Results reach the screen through PdfListObserver
 * watching bookListLiveData for the view's lifetime. Book taps come back from BooksListAdapter to
 * onBookClick.
 */
package com.app.rendalix.ui.docs.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.docs.adapters.BooksListAdapter
import app.docs.ui.PdfListFragmentArgs
import app.docs.ui.PdfListObserver
import app.docs.viewmodel.BookListContinuation
import app.docs.viewmodel.DocsViewModel
import app.ui.binding.ListBinding
import com.app.rendalix.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PdfListFragment : Fragment(R.layout.fragment_pdf_list), BooksListAdapter.BookClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var binding: ListBinding? = null
    val viewModel: DocsViewModel by viewModel()
    val argsViewModel: PdfListFragmentArgs by navArgs()
    @JvmField
    var adapter: BooksListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBookClick(link: String, chapter_name: String) {
        // The url and chapterName keys match the arguments PdfViewerFragment reads.
        val bundle = Bundle().apply {
            putString("url", link)
            putString("chapterName", chapter_name)
        }
        findNavController().navigate(
            R.id.pdfllist_to_pdfViewerFragment,
            bundle
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ListBinding.bind(view)
        adapter = BooksListAdapter(this)
        // Throws if the fragment was opened without pdfValue, as happens when the dashboard's
        // bundle had no pdf_value.
        val pdfValue = argsViewModel.pdfValue!!
        viewModel.viewModelScope.launch {
            BookListContinuation(pdfValue, viewModel)
        }
        binding!!.list.adapter = adapter
        viewModel.bookListLiveData.observe(viewLifecycleOwner, PdfListObserver(this))
    }
}
