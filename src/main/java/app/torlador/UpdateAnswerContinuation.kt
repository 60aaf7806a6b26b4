/*
 * Updates an answer's text and reports it on the view model's messageResult: Loading first, then
 * Success with the response's comments, or Error with the server's comments text or a fixed
 * message.
 */
package app.torlador

import com.app.rendalix.common.Resource
import app.common.Utils
import okhttp3.RequestBody

// The text-only update.
private suspend fun DiscussionApi.updateAnswer(answerId: Int, token: String, userId: String, text: RequestBody) =
    updateAnswerText(answerId, token, userId, text)

class UpdateAnswerContinuation(private val viewModel: DiscussionViewModel,
                               private val bodyPart: RequestBody, private val answerId: Int) {

    suspend fun run() {
        try {
            viewModel.messageResult.postValue(Resource.Loading())

            // There is no offline branch, so without a network observers are left with Loading and
            // no later value.
            if (Utils.isNetworkAvailable(viewModel.context)) {
                val response = viewModel.repository.discussionApi.updateAnswer(answerId,viewModel.repository.bearerToken,
                    viewModel.repository.userId, bodyPart)
                if(response.isSuccessful) {
                    // A null body or null comments throws and is reported by the catch as the
                    // generic error.
                    viewModel.messageResult.postValue(Resource.Success(response.body()?.comments!!))
                } else {
                    val errorResponse = response.errorBody()?.let { Utils.parseError(it) }
                    val errorMsg = (errorResponse?.comments) ?: "An error occurred. Plz try again."
                    viewModel.messageResult.postValue(Resource.Error(errorMsg, null))
                }
            }
        } catch (e: Exception) {
            viewModel.messageResult.postValue(Resource.Error("An error occurred. Plz try again.", null))
        }
    }
}
