/*
 * Loads one discussion post by id and drives viewModel.post through Loading, then Success with the
 * body's result or Error with a message, so observers can render each stage.
 */
package app.torlador

import app.common.Utils
import com.app.rendalix.common.Resource

class GetSpecificPostCoroutine(private val viewModel: DiscussionViewModel, private val postId: String) {
    suspend operator fun invoke() {
        try {
            viewModel.post.value = Resource.Loading()
            // With no network the request is skipped and Error replaces Loading at once.
            if (!Utils.isNetworkAvailable(viewModel.context)) {
                viewModel.post.value = Resource.Error("An error occurred. Plz try again.", null)
                return
            }
            val response = viewModel.repository.getSpecificPost(postId.toInt())

            if (response.isSuccessful()) {
                val result = response.body()!!.result
                viewModel.post.value = Resource.Success(result)
            } else viewModel.post.value = Resource.Error(
                    response.errorBody()?.let { Utils.parseError(it) }?.comments ?: "An error occurred. Plz try again.",
                    null
            )
        } catch (e: Exception) {
            viewModel.post.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    }
}
