/*
 * Sends a reply with the given fields, token and user id, but only when a network is available;
 * the response is discarded and nothing is posted to the view model.
 */
package app.torlador

import app.common.Utils

private suspend fun DiscussionApi.newReply(token: String, userId: String, body: HashMap<String, Any>) =
    createReply(token, userId, body)

class NewReplyContinuation(private val viewModel: DiscussionViewModel, private val fields: HashMap<String, Any>) {

    suspend fun run() {
        try {
            if (Utils.isNetworkAvailable(viewModel.context)) {
                viewModel.repository.discussionApi.newReply(viewModel.repository.bearerToken,
                    viewModel.repository.userId, fields)
            }
        } catch (e: Exception) {
            // failures are ignored; the reply result is not reported
        }
    }
}
