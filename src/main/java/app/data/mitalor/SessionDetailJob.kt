/*
 * Loads one session's details for the stored user into sessionDetails, setting Loading first and
 * then Success or Error.
 */
package app.data.mitalor

import app.common.Utils
import com.app.rendalix.common.Resource

fun MitaLorViewModel.getSessionDetail(sessionId: Int) = viewModel.job {
    try {
        sessionDetails.value = Resource.Loading()
        // A missing stored token or user id falls back to an empty token after the Bearer prefix
        // and user id 0.
        val response = repository.mitaLorApi.getSessionDetail(
            sessionId, token = "Bearer " + repository.preferenceManager
                .getString("accessToken", ""),
            userId = repository.preferenceManager.getInt("userId", 0)
        )
        if (response.isSuccessful) {
            sessionDetails.value = Resource.Success(response.body()!!.result)
        } else {
            // Server comments from the error body are shown when present, otherwise the generic
            // message.
            val errorMsg = response.errorBody()?.let { Utils.parseError(it)?.comments }
                    ?: "An error occurred. Plz try again."
            sessionDetails.value = Resource.Error(errorMsg, null)
        }
    } catch (e: Exception) {
        sessionDetails.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
