/*
 * Sends a rating and text for one session and writes the returned feedback into the same feedback
 * field that getFeedback fills, so observers see either result.
 */
package app.data.mitalor

import com.app.rendalix.common.Resource

fun MitaLorViewModel.patchFeedback(
    rating: Int,
    text: String,
    sessionId: Int
) = viewModel.job {
    try {
        // For rating 4 and text "Great", the request map is {rating=4, text=Great}.
        val params = HashMap<String, Any>().apply {
            put("rating", rating)
            put("text", text)
        }
        val response = repository.mitaLorApi.patchFeedback(
            sessionId, token = "Bearer " + repository.preferenceManager
                .getString("accessToken", ""),
            userId = repository.preferenceManager.getInt("userId", 0), params = params
        )
        if (response.isSuccessful) {
            // A successful response with no body throws and is reported as the generic Error.
            feedback.value = Resource.Success(response.body()!!.result)
        } else {
            feedback.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    } catch (e: Exception) {
        feedback.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
