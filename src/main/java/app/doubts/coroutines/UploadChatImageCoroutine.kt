/*
 * Compresses a picked image to WebP and uploads it as a multipart chat upload, reporting the
 * result through the view model's uploadImageResult LiveData. Loading is posted only after
 * compression, so a compression failure posts Error with no Loading before it. Success carries the
 * response body; any other outcome posts the same fixed error message.
 */
package app.doubts.coroutines

import android.content.Context
import android.graphics.Bitmap
import com.app.rendalix.common.Resource
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class UploadChatImageCoroutine(
    private val imagePath: String,
    private val context: Context,
    private val viewModel: DoubtsViewModel
) {

    suspend fun invokeSuspend() {
        try {
            val imageFile = File(imagePath)

            // The compressed file returned here is what gets uploaded; default() applies the
            // library's default constraints with WEBP as the output format.
            val compressedImageFile = Compressor.compress(context, imageFile) {
                default(format = Bitmap.CompressFormat.WEBP)
            }

            val requestFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), compressedImageFile)
            val body = MultipartBody.Part.createFormData(
                "image", imageFile.name, requestFile
            )
            // "media" marks this as an image upload for the same repository call that the audio
            // upload tags "audio".
            val requestType = "media".toRequestBody("text/plain".toMediaTypeOrNull())

            viewModel.uploadImageResult.postValue(Resource.Loading())
            val response =
                viewModel.repository.uploadChatImage(query = body, type = requestType)
            if (response.isSuccessful) {
                // A successful response with a null body throws here and is reported as Error by
                // the catch.
                viewModel.uploadImageResult.postValue(Resource.Success(data = response.body()!!))
            } else {
                viewModel.uploadImageResult.postValue(
                    Resource.Error(
                        "An error occurred while uploading image",
                        null
                    )
                )
            }

        } catch (e: Exception) {
            viewModel.uploadImageResult.postValue(
                Resource.Error(
                    "An error occurred while uploading image",
                    null
                )
            )
        }
    }
}
