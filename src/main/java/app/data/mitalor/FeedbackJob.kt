package app.data.mitalor

import com.app.rendalix.common.Resource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Sets no Loading state; feedback only moves to Success or Error.
 */
fun MitaLorViewModel.getFeedback(sessionId: Int) = viewModelScope.launch {
    try {
        val response = repository.api.getFeedback(
            sessionId, headerKey = "Bearer " + repository.preference
                .readString("accessToken", ""), userId = repository
                .preference.readInt("userId", 0)
        )
        if (response.isSuccessful) {
            // A null body throws and ends up as the generic error below.
            feedback.value = Resource.Success(response.body()!!.result)
        } else {
            feedback.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    } catch (e: Exception) {
        feedback.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
