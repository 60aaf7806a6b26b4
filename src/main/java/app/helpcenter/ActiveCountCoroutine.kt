/*
 * Fetches the complaint count using the stored token and user id, and writes the active figure
 * into the view model's activeCount, or 0 when it is null. Any failure leaves the value unchanged.
 */
package app.helpcenter

class ActiveCountCoroutine constructor(private val viewModel: HelpCenterViewModel) {

    suspend fun run() {
        try {
            val repository = viewModel.repository
            val response = repository.api.getComplaintCount(
                token = "Bearer ${repository.preference.readString("accessToken", "")}" ,
                userId = repository.preference.readInt("userId", 0)
            )
            if (response.isSuccessful) {
                viewModel.activeCount.value = response.body()!!.result.active ?: 0
            }
        } catch (e: Exception) {
            // Failures are ignored
        }
    }

}
