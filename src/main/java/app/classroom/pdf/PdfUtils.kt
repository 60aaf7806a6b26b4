/*
 * Helpers for PDF links. One turns a URL into a file name, and the other downloads a PDF off the
 * main thread and renders its first page into a PDFView.
 */
package app.classroom.pdf

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleCoroutineScope
import com.github.barteksc.pdfviewer.PDFView
import java.io.UnsupportedEncodingException
import java.net.URL
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun extractFileName(res: String): String {

    val splitOne: Array<String> = res.split("/").toTypedArray()
    // Keeps only the text before the first dot of the last path segment. For example,
    // a/My%20Notes.v2.pdf gives My%20Notes, which decodes to My Notes, so the result is My
    // Notes.pdf.
    val splitTwo = splitOne[splitOne.size - 1].split(".").toTypedArray()
    var fileName: String = try {
        URLDecoder.decode(splitTwo[0], StandardCharsets.UTF_8.toString())
    } catch (e: UnsupportedEncodingException) {
        splitTwo[0]
    }
    fileName += ".pdf"

    return fileName
}

fun loadPdfPreview(pdfImage: PDFView, url: String, lifecycleScope: LifecycleCoroutineScope, progressBar: ProgressBar) {
    lifecycleScope.launch {
        try {
            // Releases any earlier document before the new bytes load.
            pdfImage.recycle()
            val pdfBytes = withContext(Dispatchers.IO) { URL(url).openStream().use { it.readBytes() } }
            pdfBytes.run {
                val pdfConfig = pdfImage.fromBytes(this)
                pdfConfig.enableSwipe(false)
                pdfConfig.defaultPage(0)
                pdfConfig.onLoad(ProgressHider(progressBar))
                pdfConfig.load()
            }
        } catch (e: Exception) {
            // A failure in the download or setup only hides the progress bar.
            progressBar.visibility = View.GONE
        }
    }
}
