package app.doubts.coroutines

import app.data.Preferences
import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.doubts.models.FeedbackCheck
import com.app.rendalix.ui.remoteConfig.RemoteConfigDao
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Adds the stored access token and user id to each call. The user id is 0 when none is stored.
 */
class DoubtRepository(
    val api: DoubtsApi, val preference: Preferences, private val dao: MessageDao,
    private val remoteConfigDao: RemoteConfigDao,
) {

    suspend fun getFeedbackCheck(): Response<ApiResponse<FeedbackCheck>> =
        api.getFeedbackCheck(
            "Bearer ${preference.readString("accessToken", "")}",
            preference.readInt("userId", 0),
        )

    suspend fun createFeedback(map: HashMap<String, Any>): Response<ApiResponse<Any>> =
        api.createFeedback(
            "Bearer ${preference.readString("accessToken", "")}",
            preference.readInt("userId", 0),
            map,
        )

    suspend fun deleteRoom(roomId: Int) = api.deleteRoom(
        roomId, "Bearer ${preference.readString("accessToken", "")}",
        preference.readInt("userId", 0),
    )

    suspend fun getFeedback(roomId: Int) = api.getFeedback(
        roomId, "Bearer ${preference.readString("accessToken", "")}",
        preference.readInt("userId", 0),
    )

    suspend fun getRoom(roomId: Int) = api.getRoom(
        roomId, "Bearer ${preference.readString("accessToken", "")}",
        preference.readInt("userId", 0),
    )

    /**
     * Reads credentials through new Preferences instances, not the injected preference. The image
     * part must not be null here, though the API allows it.
     */
    suspend fun uploadChatImage(query: MultipartBody.Part, type: RequestBody) = api.uploadChatImage(
        "Bearer ${Preferences().readString("accessToken", "")}",
        Preferences().readInt("userId", 0), query, type,
    )

}
