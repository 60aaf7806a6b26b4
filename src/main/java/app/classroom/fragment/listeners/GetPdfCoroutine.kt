/*
 * Shows a PDF file from a path in the upload confirmation screen's PDF view. Swiping is off, page
 * 0 is shown first, page changes go to PageIndexListener and load completion goes to
 * PageCountVisibilityListener.
 */
package app.classroom.fragment.listeners

import com.app.rendalix.ui.classroom.fragment.UploadConfirmationFragment
import java.io.File

class GetPdfCoroutine(
    private val fragment: UploadConfirmationFragment,
    private val pdfPath: String
) {
    /**
     * The fragment's binding must be non-null here; otherwise the resulting exception is swallowed
     * like any other.
     */
    fun load() {
        try {

            val configurator = fragment.binding!!.pdfView.fromFile(File(pdfPath))
            configurator.enableSwipe(false)
            configurator.defaultPage(0)
            configurator.onPageChange(PageIndexListener(fragment))
            configurator.onLoad(PageCountVisibilityListener(fragment))
            configurator.load()

        } catch (ex: Exception) {
            // A PDF that cannot be loaded is ignored
        }
    }
}
