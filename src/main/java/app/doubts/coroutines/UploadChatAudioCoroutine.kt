/*
 * Uploads a recorded audio file as a multipart chat upload and reports the outcome through the
 * view model's uploadImageRequest LiveData. Loading is posted just before the repository call,
 * then Success with the response body or Error with a fixed message; a failure at any step lands
 * in the catch and also posts that Error.
 */
package app.doubts.coroutines

import com.app.rendalix.common.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class UploadChatAudioCoroutine(
    private val audioPath: String,
    private val viewModel: DoubtsViewModel
) {

    suspend fun invokeSuspend() {
        try {
            val imageFile = File(audioPath)

            val requestFile = RequestBody.create("audio/*".toMediaTypeOrNull(), imageFile)
            val body = MultipartBody.Part.createFormData(
                "image", imageFile.name, requestFile
            )
            // This type part is what tells this request apart from the image upload, which sends
            // "media" to the same repository call.
            val requestType = "audio".toRequestBody("text/plain".toMediaTypeOrNull())

            viewModel.uploadImageRequest.postValue(Resource.Loading())
            val response =
                viewModel.repository.uploadChatImage(query = body, type = requestType)
            if (response.isSuccessful) {
                // A successful response with a null body throws here, and the catch turns that
                // into Error.
                viewModel.uploadImageRequest.postValue(Resource.Success(data = response.body()!!))
            } else {
                viewModel.uploadImageRequest.postValue(
                    Resource.Error(
                        "An error occurred while uploading voice message",
                        null
                    )
                )
            }

        } catch (e: Exception) {
            viewModel.uploadImageRequest.postValue(
                Resource.Error(
                    "An error occurred while uploading voice message",
                    null
                )
            )
        }
    }
}
