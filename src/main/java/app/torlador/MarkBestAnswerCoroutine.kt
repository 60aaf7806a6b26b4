/*
 * Asks the repository to mark an answer as best. Only on a successful response does it pass a
 * confirmation text to viewModel.postError and set both answerDeleted and reported to true.
 */
package app.torlador

class MarkBestAnswerCoroutine(private val viewModel: DiscussionViewModel, private val answerId: Int) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.repository.markBestAnswer(answerId)

            if (response.isSuccessful()) {
                viewModel.postError("Marked As Best Answer")
                viewModel.answerDeleted.value = true
                viewModel.reported.value = true
            }

        } catch (e: Exception) {
            // failures are silently ignored
        }
    }
}
