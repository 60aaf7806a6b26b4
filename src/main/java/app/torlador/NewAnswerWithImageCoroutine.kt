/*
 * Compresses a picture from a local path, wraps it as an image form field and posts it with the
 * answer's title and body, reporting progress through viewModel.messageResult. Compression and
 * part building run before Loading is set, so an exception there sets Error without a prior
 * Loading state.
 */
package app.torlador

import app.common.Utils
import com.app.rendalix.common.Resource
import id.zelory.compressor.Compressor
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class NewAnswerWithImageCoroutine(private val viewModel: DiscussionViewModel,
                         private val imagePath: String,
                         private val title: RequestBody,
                         private val body: RequestBody
) {
    suspend operator fun invoke() {
        try {
            val compressedImageFile =
                Compressor.compress(viewModel.context, File(imagePath))
            val requestBody = compressedImageFile.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The server receives the field name "image" and the compressed file's own name, with
            // the media type set to multipart/form-data.
            val imageBody = MultipartBody.Part.createFormData("image", compressedImageFile.name, requestBody)

            viewModel.messageResult.value = Resource.Loading()
            // The network check comes after compression, so the image work is done even when the
            // upload cannot start.
            if (!Utils.isNetworkAvailable(viewModel.context)) {
                viewModel.messageResult.value = Resource.Error("An error occurred. Plz try again.", null)
                return
            }
            // The image part goes first, ahead of title and body, matching newAnswerWithImage's
            // parameter order.
            val response = viewModel.repository.newAnswerWithImage(imageBody, title, body)

            if (response.isSuccessful()) {
                viewModel.messageResult.value = Resource.Success(response.body()?.comments!!)
            } else viewModel.messageResult.value = Resource.Error(
                response.errorBody()?.let { Utils.parseError(it) }?.comments ?: "An error occurred. Plz try again.",
                null
            )
        } catch (e: Exception) {
            viewModel.messageResult.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    }
}
