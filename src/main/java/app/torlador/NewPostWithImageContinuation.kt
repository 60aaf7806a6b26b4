/*
 * Sends a new post with an image through the discussion API and reports it on the view model's
 * commentResult. run posts Loading and checks connectivity. It then calls the request with the
 * repository's bearer token and user id, and posts Success with the response's comments or Error
 * with a message.
 */
package app.torlador

import com.app.rendalix.common.Resource
import app.common.Utils
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Arguments are passed by position, so text receives the description, subject the category,
 * studentClass the tags and studentBoard the post id part.
 */
private suspend fun DiscussionApi.newPostWithImage(
    token: String, userId: String, image: MultipartBody.Part, title: RequestBody, text: RequestBody,
    subject: RequestBody, studentClass: RequestBody, studentBoard: RequestBody
) = createPostWithImage(token, userId, image, title, text, subject, studentClass, studentBoard)

class NewPostWithImageContinuation(private val viewModel: DiscussionViewModel,
                                   private val imagePart: MultipartBody.Part,
                                   private val titleBody: RequestBody,
                                   private val descriptionBody: RequestBody,
                                   private val categoryBody: RequestBody,
                                   private val tagsBody: RequestBody,
                                   private val postIdBody: RequestBody) {

    suspend fun run() {
        try {
            viewModel.commentResult.postValue(Resource.Loading())

            // With no network an error is posted after Loading.
            if (Utils.isNetworkAvailable(viewModel.context)) {
                val response = viewModel.repository.discussionApi.newPostWithImage(viewModel.repository.bearerToken,
                    viewModel.repository.userId, imagePart, titleBody, descriptionBody, categoryBody, tagsBody, postIdBody)
               if(response.isSuccessful) {
                   // A null body or null comments throws here and ends in the catch below as the
                   // generic error.
                   viewModel.commentResult.postValue(Resource.Success(response.body()?.comments!!))
               } else {
                   val errorResponse = response.errorBody()?.let { Utils.parseError(it) }
                   // The server's comments text is used when the error body parses to one; a
                   // missing error body or field falls back to the fixed message.
                   val errorMsg = (errorResponse?.comments) ?: "An error occurred. Plz try again."
                   viewModel.commentResult.postValue(Resource.Error(errorMsg, null))
               }
            } else {
                viewModel.commentResult.postValue(Resource.Error("An error occurred. Plz try again.", null))
            }
        } catch (e: Exception) {
            viewModel.commentResult.postValue(Resource.Error("An error occurred. Plz try again.", null))
        }
    }
}
