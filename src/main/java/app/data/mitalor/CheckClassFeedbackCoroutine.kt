/*
 * Asks the repository whether a session is waiting for feedback. Only when the response succeeds
 * and carries a session id does it publish that id on feedbackSessionId; any failure leaves the
 * field unchanged.
 */
package app.data.mitalor

import com.app.rendalix.common.Resource
import com.app.rendalix.ui.mitalor.models.sessionId

suspend fun MitaLorViewModel.checkClassFeedbackCoroutine() {
    try {
        val response = repository.getFeedbackCheck()

        if (response.isSuccessful) {
            if (response.body()!!.result.sessionId != null)
                feedbackSessionId.value =
                    Resource.Success(response.body()!!.result.sessionId!!)
        }

    } catch (e: Exception) {

    }
}
