/*
 * Edits a post with a new image, title and description and reports it on the view model's
 * commentResult. run posts Loading and checks connectivity. It then calls updatePostWithImage
 * directly on the API with the post id, token, user id, image, title and description, and posts
 * Success with the response's comments or an Error.
 */
package app.torlador

import com.app.rendalix.common.Resource
import app.common.Utils
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UpdatePostWithImageContinuation(private val viewModel: DiscussionViewModel,
                                      private val imagePart: MultipartBody.Part,
                                      private val titleBody: RequestBody,
                                      private val descriptionBody: RequestBody,
                                      private val postId: String) {

    suspend fun run() {
        try {
            viewModel.commentResult.postValue(Resource.Loading())

            // With no network an error is posted after Loading.
            if (Utils.isNetworkAvailable(viewModel.context)) {
                val response = viewModel.repository.discussionApi.updatePostWithImage(postId, viewModel.repository.bearerToken,
                    viewModel.repository.userId, imagePart,titleBody, descriptionBody)
                if(response.isSuccessful) {
                    // A missing body or missing comments throws and is turned into the generic
                    // error by the catch.
                    viewModel.commentResult.postValue(Resource.Success(response.body()?.comments!!))
                } else {
                    val errorResponse = response.errorBody()?.let { Utils.parseError(it) }
                    // The server's comments text is preferred; without it the fixed message is
                    // used.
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
