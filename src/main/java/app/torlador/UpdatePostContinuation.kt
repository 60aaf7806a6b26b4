/*
 * Edits a post's title and description without an image and reports it on the view model's
 * commentResult: Loading, then Success with the response's comments, or Error with the server's
 * comments text or a fixed message, also when offline.
 */
package app.torlador

import com.app.rendalix.common.Resource
import app.common.Utils
import okhttp3.RequestBody

/**
 * Wraps updatePostText with postId first, then token, user id, title and text.
 */
private suspend fun DiscussionApi.updatePost(postId: String, token: String, userId: String, title: RequestBody, text: RequestBody) =
    updatePostText(postId, token, userId, title, text)

class UpdatePostContinuation(private val viewModel: DiscussionViewModel,
                             private val titleBody: RequestBody,
                             private val descriptionBody: RequestBody,
                             private val postId: String) {

    suspend fun run() {
        // Loading is posted before the try, so only the connectivity check, the request and the
        // result handling fall under the catch.
        viewModel.commentResult.postValue(Resource.Loading())
        try {
            // Offline, an error is posted after Loading.
            if (Utils.isNetworkAvailable(viewModel.context)) {
                val response = viewModel.repository.discussionApi.updatePost(postId, viewModel.repository.bearerToken,
                    viewModel.repository.userId, titleBody, descriptionBody)
               if(response.isSuccessful) {
                   // A null body or null comments throws and ends in the generic error.
                   viewModel.commentResult.postValue(Resource.Success(response.body()?.comments!!))
               } else {
                   val errorResponse = response.errorBody()?.let { Utils.parseError(it) }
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
