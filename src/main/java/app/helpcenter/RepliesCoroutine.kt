package app.helpcenter

class RepliesCoroutine constructor(private val viewModel: HelpCenterViewModel, private val complaintId: Int) {

    suspend fun run() {
        try {
            val response = viewModel.repository.fetchReplies(complaintId)
            if (response.isSuccessful) {
                // The list is only replaced when the server returns more replies than are shown
                if (viewModel.replies.value!!.size < response.body()!!.result.size) {
                    viewModel.replies.value = response.body()!!.result
                }
            }
        } catch (e: Exception) {
            // Failures are ignored; the current replies stay
        }
    }

}
