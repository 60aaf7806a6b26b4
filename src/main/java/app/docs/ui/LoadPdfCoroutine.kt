package app.docs.ui

import com.app.rendalix.ui.docs.fragments.PdfViewerFragment
import kotlinx.coroutines.CoroutineScope
import java.net.URL

/**
 * Returns a block for the caller to launch. openStream does network I/O, which Android rejects on
 * the main thread.
 */
fun PdfViewerFragment.loadPdfCoroutine(url: String): suspend CoroutineScope.() -> Unit = {
    try {
        val pdfView = this@loadPdfCoroutine.binding!!.pdfView
        val inputStream = URL(url).openStream()
        pdfView.fromStream(inputStream)
            .apply {
                g = false
                f_3 = 0
                c = PdfLoadListener(this@loadPdfCoroutine)
                b = PdfErrorListener(this@loadPdfCoroutine)
            }
            .load()
    } catch (e: Exception) {
    }
}
