/*
 * Wraps DoubtsApi and MessageDao for the doubts feature. Most network calls build the
 * Authorization header as "Bearer " plus the stored accessToken and send the stored userId. Both
 * values are read from preferences at each call rather than at construction. Message reads and
 * writes on this device go straight to the dao, and room lists are served as a paged flow.
 */
package app.doubts.coroutines

import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.data.Preferences
import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.doubts.models.FeedbackCheck
import com.app.rendalix.ui.doubts.models.Message
import com.app.rendalix.ui.remoteConfig.RemoteConfigDao
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class DoubtRepository(
    val api: DoubtsApi, val preference: Preferences, val dao: MessageDao,
    val remoteConfigDao: RemoteConfigDao,
) {

    suspend fun getFeedbackCheck(): Response<ApiResponse<FeedbackCheck>> =
        api.getFeedbackCheck(
            "Bearer ${preference.readString("accessToken", "")}",
            preference.readInt("userId", 0),
        )

    /**
     * createFeedbackCoroutine passes a map holding the rating and room keys.
     */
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

    /**
     * Unlike the calls around it, the token and userId come from the caller. The token is sent
     * unchanged as the whole Authorization header value.
     */
    suspend fun getChapters(token: String, userId: Int, klass: Int, board: Int) =
        api.getChapters(token, userId, klass, board)

    /**
     * The messages of a room saved on this device, oldest first.
     */
    suspend fun getMessages(roomId: Int) = dao.getMessages(roomId)

    /**
     * This is the server's copy of a room's messages. The token is used as the full header value
     * and student is sent as the userId query.
     */
    suspend fun getMessages(roomId: Int, token: String, student: Int) =
        api.getMessages(roomId, token, student)

    suspend fun saveMessage(message: Message) = dao.saveMessage(message)

    /**
     * Pages of the rooms with the given status ("[1,2]" open, "[3]" closed) in the given class.
     */
    fun getChatRooms(status: String, classId: Int, viewModel: DoubtsViewModel) =
        Pager(PagingConfig(pageSize = 10), pagingSourceFactory = RoomRequestFactory(this, status, classId, viewModel)).flow

    /**
     * checkRoomStatusCoroutine treats an unsuccessful response from this call as a reason to clear
     * the stored running room.
     */
    suspend fun getRoom(roomId: Int) = api.getRoom(
        roomId, "Bearer ${preference.readString("accessToken", "")}",
        preference.readInt("userId", 0),
    )

    /**
     * This call reads the token and userId through new Preferences instances instead of the
     * injected preference, building the header the same way.
     */
    suspend fun uploadChatImage(query: MultipartBody.Part, type: RequestBody) = api.uploadChatImage(
        "Bearer ${Preferences().readString("accessToken", "")}",
        Preferences().readInt("userId", 0), query, type,
    )

}
