/*
 * Loads the booking slots of one pack into mentorSlots, moving it from Loading to Success or
 * Error.
 */
package app.data.mitalor

import app.common.Utils
import com.app.rendalix.common.Resource

fun MitaLorViewModel.getMentorSlots(packId: Int) = viewModel.job {
    try {
        mentorSlots.value = Resource.Loading()
        val response = repository.getPackSlots(packId)
        if (response.isSuccessful) {
            mentorSlots.value = Resource.Success(response.body()!!.result)
        } else {
            // The comments field parsed from the error body is preferred; with no error body, no
            // parse result or no comments, the generic message is used.
            val errorMsg = response.errorBody()?.let { Utils.parseError(it)?.comments }
                    ?: "An error occurred. Plz try again."
            mentorSlots.value = Resource.Error(errorMsg, null)
        }
    } catch (e: Exception) {
        mentorSlots.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
