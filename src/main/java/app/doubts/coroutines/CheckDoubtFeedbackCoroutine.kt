/*
 * Asks the server which room still awaits feedback and posts that room id to ratingResult only
 * when one is returned; errors and exceptions leave ratingResult unchanged.
 */
package app.doubts.coroutines

import com.app.rendalix.common.Resource

suspend fun checkDoubtFeedbackCoroutine(viewModel: DoubtsViewModel) {
    try {
        val response = viewModel.repository.getFeedbackCheck()
        if (response.isSuccessful) {
            val roomId = response.body()!!.result.roomId
            roomId?.also {
                viewModel.ratingResult.value = Resource.Success(roomId)
            }
        }
    } catch (e: Exception) {
        //do nothing
    }
}
