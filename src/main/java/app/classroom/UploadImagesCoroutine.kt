/*
 * Uploads image files in one multipart request and publishes the outcome through uploadResult,
 * with loading true while the request runs. Each path in filePaths, plus the optional filePath,
 * becomes a part named image, and the request carries the stored bearer token. A success, a failed
 * status or a thrown exception each clear loading and set a Resource.
 */
package app.classroom

import com.app.rendalix.common.Resource
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun ClassroomViewModel.uploadImagesCoroutine(filePaths: Array<String>?, filePath: String?) {

    loading.value = true
    uploadResult.value = Resource.Loading()
    try {
        val parts: MutableList<MultipartBody.Part> = mutableListOf()

        // A null array or a null single path adds no parts; if both are null, the request is still
        // sent with an empty list.
        filePaths?.forEach { path ->
            val file = File(path)
            val part = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData(
                "image",
                file.name,
                part
            )
            parts.add(body)
        }

        filePath?.let {
            val file = File(it)
            val part = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val body = MultipartBody.Part.createFormData(
                "image",
                file.name,
                part
            )
            parts.add(body)
        }

        val responseBody = repository.api.uploadFiles(
            "Bearer ${repository.preference.getString("accessToken", "")}",
            parts.toList(),
            "image"
        )


        // A successful response posts the files; any other status is reported as an Error.
        if (responseBody.isSuccessful) {
            loading.value = false
            // A null body on a successful response throws here and is caught below, which gives
            // the Error result.
            val files = responseBody.body()!!
            uploadResult.value = Resource.Success(files)
        } else {
            loading.value = false
            uploadResult.value = Resource.Error("An error occurred while uploading image", null)
        }
    } catch (e: Exception) {
        loading.value = false
        uploadResult.value = Resource.Error("An error occurred while uploading image", null)
    }
}
