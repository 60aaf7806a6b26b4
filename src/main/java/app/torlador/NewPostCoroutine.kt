/*
 * Creates a new discussion post from five multipart parts (title, body, topic, tags and
 * visibility) and publishes the outcome on viewModel.commentResult rather than on a post-specific
 * field. The state moves to Loading, then to Success with the server's comments text or to Error.
 */
package app.torlador

import app.common.Utils
import com.app.rendalix.common.Resource
import okhttp3.RequestBody

class NewPostCoroutine(private val viewModel: DiscussionViewModel,
                       private val title: RequestBody,
                       private val body: RequestBody,
                       private val topic: RequestBody,
                       private val tags: RequestBody,
                       private val visibility: RequestBody
) {
    suspend operator fun invoke() {
        try {
            viewModel.commentResult.value = Resource.Loading()
            if (!Utils.isNetworkAvailable(viewModel.context)) {
                viewModel.commentResult.value = Resource.Error("An error occurred. Plz try again.", null)
                return
            }
            // The parts go in the order of newPost's parameters. All five are RequestBody, so a
            // swapped pair would still compile and send the wrong values.
            val response = viewModel.repository.newPost(title, body, topic, tags, visibility)

            if (response.isSuccessful()) {
                viewModel.commentResult.value = Resource.Success(response.body()?.comments!!)
            } else viewModel.commentResult.value = Resource.Error(
                    response.errorBody()?.let { Utils.parseError(it) }?.comments ?: "An error occurred. Plz try again.",
                    null
            )
        } catch (e: Exception) {
            viewModel.commentResult.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    }
}
