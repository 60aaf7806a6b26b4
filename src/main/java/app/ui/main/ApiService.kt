/*
 * Declares the Retrofit endpoints that the jobs and AccountRepository call; Retrofit generates the
 * implementation. Each suspend method returns the raw Response, so callers check isSuccessful and
 * read body or errorBody themselves. Most user-scoped calls take an Authorization header and a
 * userId query string from the caller. Remote config, location search and the two password-reset
 * calls take neither. Paths start with a slash, so they replace any path in the base URL and
 * resolve against the host of whichever Retrofit instance created the service. This is how the
 * location search and the device-token delete reach other hosts through their own builders.
 */
package app.ui.main

import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.StudentProfile
import com.app.rendalix.ui.auth.models.PassResetCheckTokenModel
import com.app.rendalix.ui.dashboard.models.LocationResponse
import com.app.rendalix.ui.dashboard.models.NotificationCount
import com.app.rendalix.ui.mitalor.models.FreeTrialTaken
import com.app.rendalix.ui.remoteConfig.models.RemoteConfigResponse
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {
    @GET("/v1/student/profile")
    suspend fun getStudentProfile(
        @Header("Authorization") token: String,
        @Query("userId") userId: String
    ): Response<ApiResponse<StudentProfile>>

    @GET("/v1/remote_config/")
    suspend fun getRemoteConfig(): Response<ApiResponse<RemoteConfigResponse>>

    @GET("/v1/notification/")
    suspend fun getNotificationCount(
        @Header("Authorization") token: String,
        @Query("userId") userId: String
    ): Response<ApiResponse<NotificationCount>>

    @HTTP(method = "DELETE", path = "/v1/notification/fcm/", hasBody = true)
    suspend fun deleteDeviceToken(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Body body: HashMap<String, Any>
    ): Response<ApiResponse<String>>

    @GET("/v1/liveDoubt/free_trial_taken/")
    suspend fun getFreeTrialTaken(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
    ): Response<ApiResponse<FreeTrialTaken>>

    @PUT("/v1/student/profile/")
    suspend fun updateStudentProfile(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Body body: HashMap<String, Any>
    ): Response<ApiResponse<StudentProfile>>

    @PUT("/profile")
    @Multipart
    suspend fun updateProfileImage(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Part part: MultipartBody.Part
    ): Response<ApiResponse<StudentProfile>>

    @GET("/Home/SolarSearch")
    suspend fun searchLocations(
        @Query("search") query: String,
    ): Response<LocationResponse>

    @POST("/password-reset-check-token")
    suspend fun checkResetToken(
        @Body body: HashMap<String, Any>
    ): Response<PassResetCheckTokenModel>

    @POST("/password-reset-confirm")
    suspend fun resetPassword(
        @Body body: HashMap<String, Any>
    ): Response<ApiResponse<String>>

    @POST("/passwordchange")
    suspend fun changePassword(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Body body: HashMap<String, Any>
    ): Response<ApiResponse<String>>

    @POST("/v1/student/phoneno/verify/")
    suspend fun verifyPhoneNumber(
        @Header("Authorization") token: String,
        @Query("userId") userId: String,
        @Body body: HashMap<String, Any>
    ): Response<ApiResponse<StudentProfile>>

}
