/*
 * Fetches one session's feedback with the stored access token and user id and publishes it to
 * feedback as Success or Error; no Loading state is set beforehand.
 */
package app.data.mitalor

import com.app.rendalix.common.Resource

fun MitaLorViewModel.getFeedback(sessionId: Int) = viewModel.job {
    try {
        val response = repository.mitaLorApi.getFeedback(
            sessionId, token = "Bearer " + repository.preferenceManager
                .getString("accessToken", ""), userId = repository
                .preferenceManager.getInt("userId", 0)
        )
        if (response.isSuccessful) {
            // A successful response with no body throws here and is reported as the generic Error.
            feedback.value = Resource.Success(response.body()!!.result)
        } else {
            feedback.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    } catch (e: Exception) {
        feedback.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
