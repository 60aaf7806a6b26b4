/*
 * Sends a rating for a room and reports progress through sendStatus. Loading is posted before the
 * request, then either Success with the server's comments or Error with a message.
 */
package app.doubts.coroutines

import app.common.Utils
import com.app.rendalix.common.Resource

suspend fun createFeedbackCoroutine(rating: Int, room: Int, viewModel: DoubtsViewModel) {
    try {
        val map = hashMapOf<String, Any>("rating" to rating, "room" to room)
        viewModel.sendStatus.value = Resource.Loading()
        val response = viewModel.repository.createFeedback(map)
        if (response.isSuccessful) {
            viewModel.sendStatus.value = Resource.Success(response.body()!!.comments)
        } else {
            // The server's parsed comments are preferred. The fixed retry text is used when there
            // is no error body or when its comments are null.
            val comment = response.errorBody()?.let { Utils.parseError(it) }?.comments
                ?: "An error occurred. Plz try again."
            viewModel.sendStatus.value = Resource.Error(comment, null)
        }
    } catch (e: Exception) {
        viewModel.sendStatus.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
