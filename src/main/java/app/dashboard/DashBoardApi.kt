/*
 * Declares the Retrofit endpoints the dashboard uses: text book lists, video chapters by kind,
 * paged notifications, quiz chapters, social activity and the daily login streak. Every call is a
 * suspend function that takes the Authorization header value and the user as a query parameter, so
 * callers must supply both on each request. Calls wrapped in Response let the caller check the
 * HTTP status. For the calls that return the body directly, Retrofit throws on a non-2xx status,
 * so callers must catch.
 */
package app.dashboard

import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.dashboard.models.LoginStreak
import com.app.rendalix.ui.dashboard.models.NotificationResponse
import com.app.rendalix.ui.dashboard.models.SocialActivity
import com.app.rendalix.ui.dashboard.models.TextBookResponse
import com.app.rendalix.ui.dashboard.models.test.TestChapter
import com.app.rendalix.ui.dashboard.models.videos.VideoChapter
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface DashBoardApi {
    /**
     * Because each path starts with a slash, Retrofit resolves it from the host root and drops any
     * path segment of the base URL.
     */
    @GET("/v1/material/solutions/")
    suspend fun getSolutions(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Query("class") studentClass: Int
    ): Response<ApiResponse<List<TextBookResponse>>>

    @GET("/v1/material/ncert/")
    suspend fun getNcertBooks(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Query("class") studentClass: Int,
        @Query("medium") medium: String
    ): Response<ApiResponse<List<TextBookResponse>>>

    /**
     * The three video endpoints differ only by path. They take userId as an Int and send the class
     * under the key studentclass, while the text book calls use class.
     */
    @GET("/v1/video/question/")
    suspend fun getQuestionVideos(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("studentclass") studentClass: Int
    ): ApiResponse<List<VideoChapter>>

    @GET("/v1/video/concept/")
    suspend fun getConceptVideos(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("studentclass") studentClass: Int
    ): ApiResponse<List<VideoChapter>>

    @GET("/v1/video/pyp/")
    suspend fun getPypVideos(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("studentclass") studentClass: Int
    ): ApiResponse<List<VideoChapter>>


    /**
     * The page index lets a paging source ask for one page of notifications at a time.
     */
    @GET("/notifications")
    suspend fun getNotifications(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Query("page") page: Int
    ): NotificationResponse

    /**
     * Here the class is sent under the query key klass.
     */
    @GET("/v1/quiz/home")
    suspend fun getTestChapters(
        @Header("Authorization") token: String,
        @Query("userId") userId: Int,
        @Query("klass") klass: Int,
    ): Response<ApiResponse<List<TestChapter>>>

    @GET("/v1/socialActivity/")
    suspend fun getSocialActivity(
        @Header("Authorization") token: String,
        @Query("userId") userId: String
    ): Response<SocialActivity>

    /**
     * The map becomes the request body through the Retrofit instance's converter; the view model
     * sends one activity name mapped to true.
     */
    @POST("/v1/socialActivity/")
    suspend fun postSocialActivity(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Body map: HashMap<String, Any>
    ): Response<SocialActivity>

    @GET("/v1/dailyLogin/")
    suspend fun getLoginStreak(
        @Header("Authorization") token: String,
        @Query("userId") userId: String
    ): Response<ApiResponse<LoginStreak>>
}
