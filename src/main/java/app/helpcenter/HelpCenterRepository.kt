/*
 * Wraps HelpCenterApi calls for replies, complaints and answers. It builds the Bearer token and
 * user id from preferences on every call, so a changed login takes effect at once. Missing
 * preferences fall back to an empty token and user id 0. Responses are returned unchecked for the
 * caller to inspect.
 */
package app.helpcenter

import app.data.Preferences
import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.helpcenter.models.Complaint
import com.app.rendalix.ui.helpcenter.models.Reply
import com.app.rendalix.ui.torlador.models.answer.Answer
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class HelpCenterRepository constructor(
    val api: HelpCenterApi,
    val preference: Preferences
) {

    suspend fun fetchReplies(complaintId: Int): Response<ApiResponse<List<Reply>>> {
        val token = "Bearer ${preference.readString("accessToken", "")}"
        val userId = preference.readInt("userId", 0)

        return api.getReplies(
            token = token,
            userId = userId,
            complaint = complaintId
        )
    }

    suspend fun postComplaint(map: HashMap<String, Any>): Response<ApiResponse<Complaint>> {
        val token = "Bearer ${preference.readString("accessToken", "")}"
        return api.postComplaint(token, preference.readInt("userId", 0), map)
    }

    suspend fun postReply(map: HashMap<String, Any>): Response<ApiResponse<Reply>> {
        val token = "Bearer ${preference.readString("accessToken", "")}"
        return api.postReply(token, preference.readInt("userId", 0), map)
    }

    /**
     * complaint is the text/plain part with the complaint id, image the file part.
     */
    suspend fun postAnswer(complaint: RequestBody, image: MultipartBody.Part): Response<ApiResponse<Answer>> {
        val token = "Bearer ${preference.readString("accessToken", "")}"
        // The API takes image before complaint, which is the reverse of this method's parameter
        // order, and it takes the user id as a string.
        return api.postAnswer(token, preference.readInt("userId", 0).toString(), image, complaint)
    }

}
