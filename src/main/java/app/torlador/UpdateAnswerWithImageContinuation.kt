/*
 * Replaces an answer's content with an image part plus text and reports it on the view model's
 * messageResult. run posts Loading and, when online, sends the request with the repository's token
 * and user id. It then posts Success with the response's comments or an Error message; being
 * offline also yields Error.
 */
package app.torlador

import com.app.rendalix.common.Resource
import app.common.Utils
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Forwards to the image overload of updateAnswer in the same argument order.
 */
private suspend fun DiscussionApi.updateAnswerWithImage(
    answerId: Int, token: String, userId: String, image: MultipartBody.Part, text: RequestBody
) = updateAnswer(answerId, token, userId, image, text)

class UpdateAnswerWithImageContinuation(private val viewModel: DiscussionViewModel,
                                        private val imagePart: MultipartBody.Part,
                                        private val bodyPart: RequestBody, private val answerId: Int) {

    suspend fun run() {
        try {
            // With no network an error is posted after Loading.
            viewModel.messageResult.postValue(Resource.Loading())

            if (Utils.isNetworkAvailable(viewModel.context)) {
                val response = viewModel.repository.discussionApi.updateAnswerWithImage(answerId,viewModel.repository.bearerToken,
                    viewModel.repository.userId, imagePart, bodyPart)
                if(response.isSuccessful) {
                    // The non-null assertion turns a missing body or missing comments into an
                    // exception handled by the catch.
                    viewModel.messageResult.postValue(Resource.Success(response.body()?.comments!!))
                } else {
                    val errorResponse = response.errorBody()?.let { Utils.parseError(it) }
                    // Falls back to the fixed message when there is no error body or it has no
                    // comments.
                    val errorMsg = (errorResponse?.comments) ?: "An error occurred. Plz try again."
                    viewModel.messageResult.postValue(Resource.Error(errorMsg, null))
                }
            } else {
                viewModel.messageResult.postValue(Resource.Error("An error occurred. Plz try again.", null))
            }
        } catch (e: Exception) {
            viewModel.messageResult.postValue(Resource.Error("An error occurred. Plz try again.", null))
        }
    }
}
