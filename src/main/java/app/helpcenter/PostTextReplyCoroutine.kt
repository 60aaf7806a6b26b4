package app.helpcenter

import app.torlador.ShowToastContinuation

class PostTextReplyCoroutine(
    private val complaintId: Int,
    private val text: String,
    private val viewModel: HelpCenterViewModel
) {
    suspend operator fun invoke() {
        try {
            // Body fields: "complaint" carries complaintId and "text" the reply text; a refusal
            // is reported with a toast.
            val reqData = HashMap<String, Any>()
            reqData["complaint"] = complaintId
            reqData["text"] = text
            if (!viewModel.repository.postReply(reqData).isSuccessful)
                ShowToastContinuation("An error occurred. Plz try again.").run()
        } catch (e: Exception) {
            ShowToastContinuation("An error occurred. Plz try again.").run()
        }
    }
}
