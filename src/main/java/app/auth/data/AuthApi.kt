/*
 * Declares the Retrofit endpoints for login, sign-up, password reset, token refresh, device-token
 * registration and referral checks. The two login overloads post to the same path, one with a
 * free-form map and one with a typed LoginBody. Every call except refreshToken suspends and
 * returns a Response wrapping an ApiResponse.
 */
package app.auth.data

import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.auth.models.LoginBody
import com.app.rendalix.ui.auth.models.LoginResponse
import com.app.rendalix.ui.auth.models.RefreshTokenResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthApi {
    @POST("/v1/login/")
    suspend fun login(@Body body: HashMap<String,Any>): Response<ApiResponse<LoginResponse>>

    @POST("/v1/login/")
    suspend fun login(@Body body: LoginBody): Response<ApiResponse<LoginResponse>>

    @POST("/password-reset")
    suspend fun requestPasswordReset(@Body body: HashMap<String, Any>): Response<ApiResponse<String>>

    /**
     * Not a suspend function: it returns a Call, so nothing is sent until the caller executes or
     * enqueues it.
     */
    @POST("/v1/token/refresh/")
    fun refreshToken(@Body body: HashMap<String,Any>): Call<ApiResponse<RefreshTokenResponse>>

    @POST("/v1/student/signup/")
    suspend fun signUp(@Body body: HashMap<String,Any>): Response<ApiResponse<LoginResponse>>


    @POST("/v1/notification/fcm/")
    suspend fun registerDeviceToken(
        @Header("Authorization") authToken: String,
        @Query("userId") userId: String,
        @Body body: HashMap<String, Any>
    ): Response<ApiResponse<Any?>>


    /**
     * The body is typed as Any, so callers must convert it themselves, as
     * CheckReferralCodeCoroutine does with Gson.
     */
    @POST("/v1/student/referral_verify/")
    suspend fun verifyReferralCode(
        @Body body: HashMap<String, String>
    ): Response<Any>

}
