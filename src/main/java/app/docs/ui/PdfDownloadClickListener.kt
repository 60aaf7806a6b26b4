/*
 * On click, hands the PDF at the view model's url to the system DownloadManager. A notification is
 * shown while the file downloads and after it finishes. The view model's chapterName serves as
 * both the notification title and the file name, so both values should be set before the click.
 */
package app.docs.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.view.View
import com.app.rendalix.ui.docs.fragments.PdfViewerFragment

class PdfDownloadClickListener(private val fragment: PdfViewerFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val downloadManager = fragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val downloadUri = Uri.parse(fragment.viewModel.url)
        val request = DownloadManager.Request(downloadUri).apply {
            setTitle(fragment.viewModel.chapterName)
            setDescription("Please Wait Downloading PDF File")
            setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            // The file goes to the StudyHub folder under Downloads, named after the chapter.
            setDestinationInExternalFilesDir(
                fragment.context,
                Environment.DIRECTORY_DOWNLOADS+"/StudyHub",
                fragment.viewModel.chapterName + ".pdf"
            )
            // The MIME type is declared explicitly rather than inferred from the URL.
            setMimeType("application/pdf")
        }
        // The returned download id is discarded, so this listener does not track progress or
        // completion.
        downloadManager.enqueue(request)
    }
}
