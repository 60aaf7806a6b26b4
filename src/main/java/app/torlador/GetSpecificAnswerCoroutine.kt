/*
 * Fetches one answer by id and publishes the outcome through viewModel.answer, moving it from
 * Loading to Success with the body's result or to Error with a message.
 */
package app.torlador

import app.common.Utils
import com.app.rendalix.common.Resource

class GetSpecificAnswerCoroutine(private val viewModel: DiscussionViewModel, private val answerId: String) {
    suspend operator fun invoke() {
        try {
            viewModel.answer.value = Resource.Loading()
            if (!Utils.isNetworkAvailable(viewModel.context)) {
                viewModel.answer.value = Resource.Error("An error occurred. Plz try again.", null)
                return
            }
            // answerId arrives as text, and toInt throws on non-numeric input such as "12a"; the
            // catch then sets the generic Error.
            val response = viewModel.repository.getSpecificAnswer(answerId.toInt())

            // On failure, the comments from the parsed error body are preferred, and the fixed
            // text is the fallback.
            if (response.isSuccessful()) {
                val result = response.body()!!.result
                viewModel.answer.value = Resource.Success(result)
            } else viewModel.answer.value = Resource.Error(
                response.errorBody()?.let { Utils.parseError(it) }?.comments ?: "An error occurred. Plz try again.",
                null
            )
        } catch (e: Exception) {
            viewModel.answer.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    }
}
