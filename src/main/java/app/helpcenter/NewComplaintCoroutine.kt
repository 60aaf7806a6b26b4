/*
 * Posts a new complaint text and reports progress through complaintResult: Loading first, then
 * Success with the body's result, or Error on an unsuccessful response or any exception.
 */
package app.helpcenter

import com.app.rendalix.common.Resource

class NewComplaintCoroutine(private val viewModel: HelpCenterViewModel, private val text: String) {
    suspend operator fun invoke() {
        try {
            viewModel.complaintResult.value = Resource.Loading()
            val map = HashMap<String, Any>()
            map["text"] = text
            val response = viewModel.repository.postComplaint(map)
            if (response.isSuccessful) {
                // A null body throws here and lands in the catch, which sets the same Error.
                val result = response.body()!!.result
                viewModel.complaintResult.value = Resource.Success(result)
            } else {
                viewModel.complaintResult.value = Resource.Error("An error occurred. Plz try again.", null)
            }
        } catch (e: Exception) {
            viewModel.complaintResult.value = Resource.Error("An error occurred. Plz try again.", null)
        }
    }
}
