package app.helpcenter

class PostTextReplyCoroutine(
    private val complaintId: Int,
    private val text: String,
    private val viewModel: HelpCenterViewModel
) {
    suspend operator fun invoke() {
        try {
            // Body fields: "complaint" carries complaintId and "text" the reply text; the response
            // is not read.
            val reqData = HashMap<String, Any>()
            reqData["complaint"] = complaintId
            reqData["text"] = text
            viewModel.repository.postReply(reqData)
        } catch (e: Exception) {
            // failures are ignored
        }
    }
}
