package app.ui.main

import app.data.Preferences
import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.StudentProfile
import com.app.rendalix.ui.remoteConfig.RemoteConfigDao
import retrofit2.Response

class AccountRepository(
    val api: ApiService,
    val preference: Preferences,
    val remoteConfigDao: RemoteConfigDao
) {

    /**
     * Credentials are read on every call; if nothing is stored, an empty bearer token and userId 0
     * are sent.
     */
    suspend fun verifyPhoneNumber(body: HashMap<String, Any>): Response<ApiResponse<StudentProfile>> = api.verifyPhoneNumber(
        token = "Bearer ${preference.readString("accessToken", "")}",
        userId = "${preference.readInt("userId", 0)}",
        body = body
    )


}
