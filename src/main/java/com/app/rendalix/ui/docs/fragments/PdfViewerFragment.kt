/*
 * Shows one PDF named by the url and chapterName navigation arguments, titles the toolbar with the
 * chapter name, and wires the floating button to PdfDownloadClickListener. Loading runs in
 * LoadPdfCoroutine on the IO dispatcher within the fragment's lifecycleScope, so it is cancelled
 * when the fragment is destroyed.
 */
package com.app.rendalix.ui.docs.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.docs.ui.LoadPdfCoroutine
import app.docs.ui.PdfDownloadClickListener
import app.docs.ui.PdfViewerFragmentArgs
import app.ui.binding.PdfViewerBinding
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PdfViewerFragment : Fragment(R.layout.fragment_pdf_viewer) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var binding: PdfViewerBinding? = null
    val viewModel: PdfViewerFragmentArgs by navArgs()

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = PdfViewerBinding.bind(view)

        val toolbar_title = viewModel.chapterName
        // A null chapter name leaves the current toolbar title in place.
        if (toolbar_title != null) {
            val mainActivity = activity as MainActivity
            mainActivity.setToolbarTitle(toolbar_title)
        }

        val url = viewModel.url
        // Without a url nothing is loaded, but the download button is still wired below.
        if(url != null){
            lifecycleScope.launch(Dispatchers.IO) {
                LoadPdfCoroutine(this@PdfViewerFragment, url)
            }

        }

        binding!!.fab.setOnClickListener(PdfDownloadClickListener(this))
    }
}
