/*
 * Declares the Retrofit endpoints for live-doubt sessions, chapters, slots, mentors, feedback and
 * classrooms. Every method takes the bearer token as an Authorization header and the user id as a
 * query parameter, which repository and paging code fill from stored preferences. Methods
 * returning Response leave status checks to the caller through isSuccessful. Methods returning the
 * body type directly make Retrofit throw on a non-2xx reply, so their callers must catch. The
 * leading slash on each path makes it resolve from the host root of the base URL.
 */
package app.data.mitalor

import com.app.rendalix.response.ApiResponse
import com.app.rendalix.response.ResponsePagingWrapper
import com.app.rendalix.ui.classroom.models.ClassRoomResponse
import com.app.rendalix.ui.classroom.models.dashboard.ClassRoomListResponse
import com.app.rendalix.ui.mitalor.models.Chapter
import com.app.rendalix.ui.mitalor.models.ClassFeedback
import com.app.rendalix.ui.mitalor.models.MitaLorLink
import com.app.rendalix.ui.mitalor.models.Feedback
import com.app.rendalix.ui.mitalor.models.FeedbackCheck
import com.app.rendalix.ui.mitalor.models.Session
import com.app.rendalix.ui.mitalor.models.TeacherAvailable
import com.app.rendalix.ui.mitalor.models.classroomPack.ClassroomPackResponseItems
import com.app.rendalix.ui.mitalor.models.mentor.Mentor
import com.app.rendalix.ui.mitalor.models.mentor.Slot
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MitaLorApi {

    /**
     * If the caller omits them, the defaults send class 10 and board 1. Subject has no default and
     * must always be given.
     */
    @GET("/v1/liveDoubt/chapters")
    suspend fun getChapters(
            @Header("Authorization") headerKey: String = "",
            @Query("userId") userId: Int = -1,
            @Query("klass") klass: Int = 10,
            @Query("board") board: Int = 1,
            @Query("subject") subject: Int
    ): Response<ApiResponse<List<Chapter>>>

    /**
     * This uses the v2 classroom path and returns ClassRoomListResponse directly instead of
     * wrapping it in ApiResponse.
     */
    @GET("/v2/classroom/student_classrooms/")
    suspend fun getStudentClassrooms(
        @Header("Authorization") headerKey: String = "",
        @Query("userId") userId: Int = -1,
    ): Response<ClassRoomListResponse>

    /**
     * Returns the body directly, so an HTTP error surfaces as an exception. The page and date
     * query values choose which slice of available teachers comes back.
     */
    @GET("/v1/liveDoubt/freeTeacherSlot/")
    suspend fun getFreeTeacherSlots(
            @Header("Authorization") headerKey: String = "",
            @Query("userId") userId: Int = -1,
            @Query("klass") klass: Int,
            @Query("board") board: Int,
            @Query("subject") subject: Int,
            @Query("page") page: Int,
            @Query("date") date: String
    ): ApiResponse<ResponsePagingWrapper<List<TeacherAvailable>>>

    /**
     * The body keys come from BookSessionCoroutine, which puts either free_slot or slot depending
     * on whether the booking is a free one.
     */
    @POST("/v1/liveDoubt/sessions/")
    suspend fun createSession(
        @Header("Authorization") headerKey: String = "",
        @Query("userId") userId: Int = -1,
        @Body requestBody: HashMap<String, Any> = HashMap()
    ): Response<ApiResponse<Session>>

    /**
     * Shares its path with getSessionsByStatus and getSessionsByClass, and only the query
     * parameters differ. With all defaults it asks for page 1 of Completed sessions with
     * free_trail set to false.
     */
    @GET("/v1/liveDoubt/sessions/")
    suspend fun getRecordings(
            @Header("Authorization") headerKey: String = "",
            @Query("userId") userId: Int = -1,
            @Query("page") page: Int = 1,
            @Query("status__in") status: String = "Completed",
            @Query("free_trail") freeTrail: Boolean = false
    ): ApiResponse<ResponsePagingWrapper<List<Session>>>

    /**
     * The path parameter comes first in the list. Retrofit binds parameters by annotation, not by
     * position.
     */
    @GET("/v1/liveDoubt/sessions/{sessionId}/")
    suspend fun getSession(
            @Path("sessionId") sessionId: Int,
            @Header("Authorization") headerKey: String = "",
            @Query("userId") userId: Int = -1,
    ): Response<ApiResponse<Session>>

    @GET("/v1/liveDoubt/packSlots/")
    suspend fun getPackSlots(
            @Header("Authorization") headerKey: String = "",
            @Query("userId") userId: Int = -1,
            @Query("teacher") teacher: Int
    ): Response<ApiResponse<List<Slot>>>

    /**
     * The result type is Any, so the reply is not mapped to a model.
     */
    @POST("/v1/liveDoubt/packSlots/book/")
    suspend fun bookPackSlot(
            @Header("Authorization") headerKey: String = "",
            @Query("userId") userId: Int = -1,
            @Body requestBody: HashMap<String, Any> = HashMap()
    ): Response<ApiResponse<Any>>

    /**
     * Unlike getSessionsByClass, this method wraps the page in Response, so callers can inspect a
     * failure without catching an exception.
     */
    @GET("/v1/liveDoubt/sessions/")
    suspend fun getSessionsByStatus(
            @Header("Authorization") headerKey: String = "",
            @Query("userId") userId: Int = -1,
            @Query("status__in") status: String,
            @Query("page") page: Int
    ): Response<ApiResponse<ResponsePagingWrapper<List<Session>>>>

    @GET("/v1/liveDoubt/sessions/")
    suspend fun getSessionsByClass(
            @Header("Authorization") headerKey: String = "",
            @Query("userId") userId: Int = -1,
            @Query("status__in") status: String,
            @Query("klass") klass: Int,
            @Query("page") page: Int
    ): ApiResponse<ResponsePagingWrapper<List<Session>>>

    /**
     * The session id goes in the path, and the body map is required because it has no default.
     */
    @POST("/v1/liveDoubt/sessions/cancel/{sessionId}/")
    suspend fun cancelSession(
            @Path("sessionId") sessionId: Int,
            @Header("Authorization") headerKey: String = "",
            @Query("userId") userId: Int = -1,
            @Body requestBody: HashMap<String, Any>
    ): Response<ApiResponse<Session>>

    @GET("/v1/liveDoubt/feedbacks/")
    suspend fun getClassFeedbacks(
            @Header("Authorization") headerKey: String = "",
            @Query("userId") userId: Int = -1
    ): Response<ApiResponse<List<ClassFeedback>>>

    /**
     * GET, PATCH and POST share this feedback path and differ only by verb and body.
     */
    @GET("/v1/liveDoubt/sessions/feedback/{fId}/")
    suspend fun getFeedback(
            @Path("fId") id: Int,
            @Header("Authorization") headerKey: String = "",
            @Query("userId") userId: Int = -1,
    ): Response<ApiResponse<Feedback>>

    @PATCH("/v1/liveDoubt/sessions/feedback/{fId}/")
    suspend fun submitFeedback(
            @Path("fId") id: Int,
            @Header("Authorization") headerKey: String = "",
            @Query("userId") userId: Int = -1,
            @Body requestBody: HashMap<String, Any>
    ): Response<ApiResponse<Feedback>>

    /**
     * No parameter has a default here, so the token and user id must be passed explicitly along
     * with the id and body.
     */
    @POST("/v1/liveDoubt/sessions/feedback/{fId}/")
    suspend fun postFeedback(
            @Path("fId") id: Int,
            @Header("Authorization") headerKey: String,
            @Query("userId") userId: Int,
            @Body requestBody: HashMap<String, Any>
    ): Response<ApiResponse<Feedback>>

    @GET("/v1/liveDoubt/sessions/feedback/check/")
    suspend fun getFeedbackCheck(
            @Header("Authorization") headerKey: String = "",
            @Query("userId") userId: Int = -1,
    ): Response<ApiResponse<FeedbackCheck>>

    @GET("/v1/liveDoubt/session/check/")
    suspend fun getSessionLink(
            @Header("Authorization") headerKey: String = "",
            @Query("userId") userId: Int = -1,
    ): Response<ApiResponse<MitaLorLink>>

    @GET("/v1/liveDoubt/mentors/")
    suspend fun getMentors(
            @Header("Authorization") headerKey: String = "",
            @Query("userId") userId: Int = -1,
    ): Response<ApiResponse<List<Mentor>>>

    /**
     * Returns the generic ClassRoomResponse, parameterised with classroom pack items, instead of
     * ApiResponse.
     */
    @GET("/v2/classroom/classroom-pack/")
    suspend fun getClassroomPack(
            @Header("Authorization") headerKey: String = "",
            @Query("userId") userId: Int = -1,
    ): Response<ClassRoomResponse<ClassroomPackResponseItems>>

}
