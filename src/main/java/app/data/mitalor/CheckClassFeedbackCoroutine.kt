package app.data.mitalor

import com.app.rendalix.common.Resource

suspend fun MitaLorViewModel.checkClassFeedbackCoroutine() {
    try {
        val response = repository.getFeedbackCheck()

        if (response.isSuccessful) {
            // Only a present sessionId is posted; a null one leaves feedbackSessionId unchanged.
            if (response.body()!!.result.getSessionId() != null)
                feedbackSessionId.value =
                    Resource.Success(response.body()!!.result.getSessionId()!!)
        }

    } catch (e: Exception) {

    }
}
