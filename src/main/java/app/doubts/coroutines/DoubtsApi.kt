/*
 * Declares the doubts endpoints for Retrofit. Every method takes an Authorization header and a
 * userId query, and room-specific endpoints put the room id in the URL path. Most methods return
 * Response so callers can check isSuccessful and read errorBody. getRooms returns the unwrapped
 * ApiResponse instead, which a Retrofit suspend function throws on for a non-2xx status.
 */
package app.doubts.coroutines

import com.app.rendalix.response.ApiResponse
import com.app.rendalix.response.ResponsePagingWrapper
import com.app.rendalix.ui.doubts.models.Chapter
import com.app.rendalix.ui.doubts.models.FeedBack
import com.app.rendalix.ui.doubts.models.FeedbackCheck
import com.app.rendalix.ui.doubts.models.Message
import com.app.rendalix.ui.doubts.models.RoomResponse
import com.app.rendalix.ui.doubts.models.UploadChatImage
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface DoubtsApi {

    /**
     * This is the text-only form of createRoomWithImage below and posts to the same path. Each
     * RequestBody is sent as a multipart part with the given name.
     */
    @POST("/v1/doubt/room/")
    @Multipart
    suspend fun createRoom(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Part("chapter") chapterId: RequestBody,
        @Part("classId") classId: RequestBody,
        @Part("subject") subject: RequestBody,
        @Part("boardId") boardId: RequestBody,
        @Part("text") text: RequestBody,
        @Part("qType") questionType: RequestBody,
    ): Response<ApiResponse<RoomResponse>>

    /**
     * status is a string such as "[1,2]" or "[3]", as described at DoubtRepository.getChatRooms,
     * and page is the page number asked of the server.
     */
    @GET("/v1/doubt/room/")
    suspend fun getRooms(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("status") status: String,
        @Query("class") classId: Int,
        @Query("page") page: Int,
    ): ApiResponse<ResponsePagingWrapper<List<RoomResponse>>>

    /**
     * This fetches a single room by its path id, returning the same RoomResponse model that
     * getRooms lists.
     */
    @GET("/v1/doubt/room/{roomId}/")
    suspend fun getRoom(
        @Path("roomId") roomId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
    ): Response<ApiResponse<RoomResponse>>


    /**
     * The converter serializes the map as the JSON body. createFeedbackCoroutine fills it with
     * rating and room.
     */
    @POST("/v1/doubt/room/feedback/")
    suspend fun createFeedback(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Body map: HashMap<String, Any>,
    ): Response<ApiResponse<Any>>

    /**
     * The unnamed part must be a MultipartBody.Part that carries its own name and filename.
     * Retrofit omits it when it is null, so the request then matches createRoom.
     */
    @POST("/v1/doubt/room/")
    @Multipart
    suspend fun createRoomWithImage(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Part query: MultipartBody.Part?,
        @Part("chapter") chapterId: RequestBody,
        @Part("classId") classId: RequestBody,
        @Part("subject") subject: RequestBody,
        @Part("boardId") boardId: RequestBody,
        @Part("qType") questionType: RequestBody,
        @Part("text") text: RequestBody,
    ): Response<ApiResponse<RoomResponse>>

    /**
     * This call uses a path outside /v1/doubt and returns UploadChatImage directly, without the
     * ApiResponse wrapper.
     */
    @POST("/upload/")
    @Multipart
    suspend fun uploadChatImage(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Part query: MultipartBody.Part?,
        @Part("type") type: RequestBody,
    ): Response<UploadChatImage>

    /**
     * This returns the feedback stored for one room, while getFeedbackCheck below asks which room
     * still needs feedback.
     */
    @GET("/v1/doubt/room/feedback/{roomId}/")
    suspend fun getFeedback(
        @Path("roomId") roomId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
    ): Response<ApiResponse<FeedBack>>

    /**
     * The query keys here are klass and board, whereas createRoom sends classId and boardId parts.
     */
    @GET("/v1/doubt/chapter")
    suspend fun getChapters(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("klass") classId: Int,
        @Query("board") boardId: Int,
    ): Response<ApiResponse<List<Chapter>>>

    /**
     * Deletion is a POST to a delete path, not an HTTP DELETE.
     */
    @POST("/v1/doubt/room/delete/{roomId}/")
    suspend fun deleteRoom(
        @Path("roomId") roomId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
    ): Response<ApiResponse<Any>>

    /**
     * The path segment here is doubt/doubt rather than doubt/room.
     */
    @GET("/v1/doubt/doubt/{roomId}/")
    suspend fun getMessages(
        @Path("roomId") roomId: Int,
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
    ): Response<ApiResponse<List<Message>>>


    /**
     * checkDoubtFeedbackCoroutine reads result.roomId from this response.
     */
    @GET("/v1/doubt/room/feedback/check/")
    suspend fun getFeedbackCheck(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
    ): Response<ApiResponse<FeedbackCheck>>
}
