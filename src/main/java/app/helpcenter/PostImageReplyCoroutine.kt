package app.helpcenter

import okhttp3.MultipartBody
import okhttp3.RequestBody

class PostImageReplyCoroutine(
    private val viewModel: HelpCenterViewModel,
    private val image: RequestBody,
    private val imagePart: MultipartBody.Part
) {
    suspend operator fun invoke() {
        try {
            // The response is discarded and exceptions are swallowed, so callers get no result
            // either way.
            viewModel.repository.postAnswer(image, imagePart)
        } catch (e: Exception) {
            // failures are ignored
        }
    }
}
