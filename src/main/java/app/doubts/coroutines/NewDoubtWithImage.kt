/*
 * Compresses the image at filePath, wraps it as a multipart "media" part and sends it with the
 * doubt's text fields to create a room. Progress goes to roomResponse as Loading, then Success
 * with the created room or Error. On success the new room's id is stored as the running room id.
 */
package app.doubts.coroutines

import android.content.Context

import com.app.rendalix.common.Resource

import id.zelory.compressor.Compressor

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Submits a new doubt with an image attachment.
 */
suspend fun DoubtsViewModel.newDoubtWithImage(
        filePath: String,
        context: Context,
        subject: RequestBody,
        topic: RequestBody,
        title: RequestBody,
        text: RequestBody,
        type: RequestBody,
        expert: RequestBody
    ) {
        try {
            // Reset first, so it is already false even if a later step throws.
            isDeleting = false
            val file = File(filePath)
            // Compression runs before Loading is published, so a failure here goes straight to the
            // catch, and roomResponse shows Error without a prior Loading.
            val compressedFile = Compressor.compress(context, file)
            val requestFile =
                compressedFile.asRequestBody("multipart/form-data".toMediaType())
            // The part keeps the original file's name
            val body =
                MultipartBody.Part.createFormData("media", file.name, requestFile)

            roomResponse.value = Resource.Loading()
            val response = repository.api.createRoomWithImage(
                "Bearer ${repository.preference.readString("accessToken", "")}",
                repository.preference.readInt("userId", 0),
                body,
                subject,
                title,
                topic,
                text,
                type,
                expert
            )

            if (response.isSuccessful) {
                // body() is forced non-null, so a successful response with no body throws, and the
                // catch turns that into the same Error.
                roomResponse.value = Resource.Success(response.body()!!.result)
                preference.writeInt(
                    "doubtRunningRoomId",
                    response.body()!!.result.id
                )
            } else {
                roomResponse.value =
                    Resource.Error("An error occurred. Plz try again.", null)
            }
        } catch (e: Exception) {
            roomResponse.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    }
