/*
 * Loads the mentor list into mentors, following the same Loading, then Success or Error sequence
 * as the slot job.
 */
package app.data.mitalor

import app.common.Utils
import com.app.rendalix.common.Resource

fun MitaLorViewModel.getMentors() = viewModel.job {
    try {
        mentors.value = Resource.Loading()
        val response = repository.getMentors()
        if (response.isSuccessful) {
            mentors.value = Resource.Success(response.body()!!.result)
        } else {
            // A comments message parsed from the error body wins over the generic text whenever
            // one is present.
            val errorMsg = response.errorBody()?.let { Utils.parseError(it)?.comments }
                    ?: "An error occurred. Plz try again."
            mentors.value = Resource.Error(errorMsg, null)
        }
    } catch (e: Exception) {
        mentors.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
