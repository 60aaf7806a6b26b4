/*
 * Submits a new answer built from two ready multipart parts and publishes the outcome through
 * viewModel.messageResult. Loading comes first, then Success carrying the server's comments text,
 * or Error.
 */
package app.torlador

import app.common.Utils
import com.app.rendalix.common.Resource
import okhttp3.RequestBody

class NewAnswerCoroutine(private val viewModel: DiscussionViewModel,
                         private val title: RequestBody,
                         private val body: RequestBody
) {
    suspend operator fun invoke() {
        try {
            viewModel.messageResult.value = Resource.Loading()
            if (!Utils.isNetworkAvailable(viewModel.context)) {
                viewModel.messageResult.value = Resource.Error("An error occurred. Plz try again.", null)
                return
            }
            // title and body are sent as given. Any exception from this call lands in the catch
            // and yields the generic message.
            val response = viewModel.repository.newAnswer(title, body)

            // Success holds only the comments string, not the whole response body.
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
