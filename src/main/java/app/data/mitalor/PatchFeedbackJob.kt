package app.data.mitalor

import com.app.rendalix.common.Resource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun MitaLorViewModel.patchFeedback(
    rating: Int,
    text: String,
    sessionId: Int
) = viewModelScope.launch {
    try {
        // Only rating and text go in the body; sessionId travels as its own argument.
        val params = HashMap<String, Any>().apply {
            put("rating", rating)
            put("text", text)
        }
        val response = repository.api.submitFeedback(
            sessionId, headerKey = "Bearer " + repository.preference
                .readString("accessToken", ""),
            userId = repository.preference.readInt("userId", 0), requestBody = params
        )
        if (response.isSuccessful) {
            // Writes the same feedback state as getFeedback, so the returned result replaces the
            // loaded one.
            feedback.value = Resource.Success(response.body()!!.result)
        } else {
            feedback.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    } catch (e: Exception) {
        feedback.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
