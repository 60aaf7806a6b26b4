/*
 * Uploads an image reply through the repository as a request body plus multipart part; success
 * publishes nothing, and failure only shows a toast.
 */
package app.helpcenter

import app.torlador.ShowToastContinuation
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PostImageReplyCoroutine(
    private val viewModel: HelpCenterViewModel,
    private val image: RequestBody,
    private val imagePart: MultipartBody.Part
) {
    suspend operator fun invoke() {
        try {
            // A refused or failed upload is reported with a toast.
            if (!viewModel.repository.postAnswer(image, imagePart).isSuccessful)
                ShowToastContinuation("An error occurred. Plz try again.").run()
        } catch (e: Exception) {
            // Any thrown exception gets the same toast as a refused upload.
            ShowToastContinuation("An error occurred. Plz try again.").run()
        }
    }
}
