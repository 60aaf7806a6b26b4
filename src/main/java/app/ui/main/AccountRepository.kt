/*
 * Wraps ApiService and local storage so that callers get raw Retrofit responses without building
 * auth themselves. Calls that act on the signed-in user read the access token and user id from
 * Preferences and pass them as the Authorization header and the userId query. Remote config and
 * the password-reset calls go out with no credentials. Fetched remote config is stored only when a
 * caller passes it to insertRemoteConfigToDb, so fetching and saving are separate steps that the
 * caller must put in order.
 */
package app.ui.main

import app.data.Preferences
import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.StudentProfile
import com.app.rendalix.ui.auth.models.PassResetCheckTokenModel
import com.app.rendalix.ui.dashboard.models.NotificationCount
import com.app.rendalix.ui.remoteConfig.RemoteConfigDao
import com.app.rendalix.ui.remoteConfig.models.RemoteConfigResponse
import okhttp3.MultipartBody
import retrofit2.Response

class AccountRepository(
    val api: ApiService,
    val preference: Preferences,
    val remoteConfigDao: RemoteConfigDao
) {

    /**
     * Token and user id are read each time a call is made, so a change in Preferences takes effect
     * on the next request; missing keys fall back to the defaults written here.
     */
    suspend fun verifyPhoneNumber(body: HashMap<String, Any>): Response<ApiResponse<StudentProfile>> = api.verifyPhoneNumber(
        token = "Bearer ${preference.readString("accessToken", "")}",
        userId = "${preference.readInt("userId", 0)}",
        body = body
    )

    suspend fun getProfile(): Response<ApiResponse<StudentProfile>> = api.getStudentProfile(
        token = "Bearer ${preference.readString("accessToken", "")}",
        userId = "${preference.readInt("userId", 0)}"
    )

    suspend fun getRemoteConfig(): Response<ApiResponse<RemoteConfigResponse>> = api.getRemoteConfig()

    suspend fun getNotificationsCount(): Response<ApiResponse<NotificationCount>> = api.getNotificationCount(
        token = "Bearer ${preference.readString("accessToken", "")}",
        userId = "${preference.readInt("userId", 0)}"
    )

    suspend fun insertRemoteConfigToDb(response: RemoteConfigResponse) = remoteConfigDao.insertRemoteConfig(response)

    suspend fun checkResetToken(body: HashMap<String, Any>): Response<PassResetCheckTokenModel> = api.checkResetToken(body)

    suspend fun resetPassword(body: HashMap<String, Any>): Response<ApiResponse<String>> = api.resetPassword(body)

    /**
     * Sends only the image part; text fields go through updateProfileInfo.
     */
    suspend fun updateProfile(part: MultipartBody.Part): Response<ApiResponse<StudentProfile>> = api.updateProfileImage(
        token = "Bearer ${preference.readString("accessToken", "")}",
        userId = "${preference.readInt("userId", 0)}",
        part = part
    )

    suspend fun updateProfileInfo(body: HashMap<String, Any>): Response<ApiResponse<StudentProfile>> = api.updateStudentProfile(
        token = "Bearer ${preference.readString("accessToken", "")}",
        userId = "${preference.readInt("userId", 0)}",
        body = body
    )
}
