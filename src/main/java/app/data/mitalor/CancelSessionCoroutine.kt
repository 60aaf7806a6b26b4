/*
 * Cancels one session through the API and reports the outcome on cancelSessionResult: Loading
 * first, then a fixed success message for a successful response, or the same error message for a
 * failed response or any thrown exception.
 */
package app.data.mitalor

import com.app.rendalix.common.Resource
import java.util.HashMap

suspend fun MitaLorViewModel.cancelSessionCoroutine(
    cancelReason: String,
    sessionId: Int
) {

    try {
        val input = HashMap<String, Any>()
        input["cancelReason"] = cancelReason

        cancelSessionResult.value = Resource.Loading()

        // Sends the stored access token as a bearer header and the stored user id, with 0 given as
        // the default.
        val response = repository.apiService.cancelSession(
            sessionId,
            "Bearer " + repository.preferenceManager.getString(
                "accessToken",
                ""
            ),
            repository.preferenceManager.getInt("userId", 0),
            input = input
        )

        if (response.isSuccessful) {
            cancelSessionResult.value = Resource.Success("Session Cancelled Successfully")
        }else{
            cancelSessionResult.value = Resource.Error("An error occurred. Plz try again.")
        }

    } catch (e: Exception) {
        cancelSessionResult.value = Resource.Error("An error occurred. Plz try again.")
    }
}
