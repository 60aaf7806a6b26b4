package app.docs.ui

import com.app.rendalix.ui.docs.fragments.PdfViewerFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import java.net.URL

/**
 * Returns a block for the caller to launch. openStream does network I/O, which Android rejects on
 * the main thread; the view is then loaded on the main thread.
 */
fun PdfViewerFragment.loadPdfCoroutine(url: String): suspend CoroutineScope.() -> Unit = {
    try {
        val pdfView = this@loadPdfCoroutine.binding!!.pdfView
        val inputStream = URL(url).openStream()
        try {
            withContext(Dispatchers.Main) {
                pdfView.fromStream(inputStream)
                    .swipeHorizontal(false)
                    .defaultPage(0)
                    .onLoad(PdfProgressListener(this@loadPdfCoroutine))
                    .onError(PdfErrorListener(this@loadPdfCoroutine))
                    .onPageChange(PdfPageChangeListener(this@loadPdfCoroutine))
                    .load()
            }
        } catch (e: Throwable) {
            inputStream.close()
            throw e
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            PdfErrorListener(this@loadPdfCoroutine).onError(e)
        }
    }
}

/**
 * Runs the block loadPdfCoroutine returns, under the name the viewer calls it by.
 */
suspend fun LoadPdfCoroutine(fragment: PdfViewerFragment, url: String) = coroutineScope {
    fragment.loadPdfCoroutine(url)(this)
}
