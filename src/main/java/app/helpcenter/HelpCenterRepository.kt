package app.helpcenter

import app.data.Preferences
import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.helpcenter.models.Reply
import retrofit2.Response

class HelpCenterRepository constructor(
    val api: HelpCenterApi,
    val preference: Preferences
) {

    /**
     * A missing token gives the header "Bearer " with nothing after it, and a missing user id
     * sends 0.
     */
    suspend fun fetchReplies(complaintId: Int): Response<ApiResponse<List<Reply>>> {
        val token = "Bearer ${preference.readString("accessToken", "")}"
        val userId = preference.readInt("userId", 0)

        return api.getReplies(
            token = token,
            userId = userId,
            complaint = complaintId
        )
    }

}
