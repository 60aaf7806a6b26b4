/*
 * OkHttp calls authenticate after a 401 response; it posts the stored refresh token to the refresh
 * endpoint, saves the returned access token and hands back a copy of the original request with a
 * Bearer header. If any step fails, it schedules a logout confirmation on the main thread and
 * returns null, which tells OkHttp to stop and deliver the 401 to the caller.
 */
package app.common

import android.content.Context
import app.auth.data.AuthApi
import app.data.Preferences
import com.app.rendalix.RendaLixApplication
import com.app.rendalix.data.RendalixDatabase
import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.auth.models.RefreshTokenResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class TokenRefreshAuthenticator(
    context: Context,
    private val db: RendalixDatabase
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val bodyMap: HashMap<String, Any> = HashMap()
        // A missing refresh token is sent as an empty string; the server then answers without a
        // token and the logout path runs.
        bodyMap["refresh"] = Preferences().readString("refreshToken", "")

        var accessToken: String? = null

        try {
            // A separate Retrofit client with the default OkHttp client, so a 401 from the refresh
            // call does not re-enter this authenticator.
            val refreshApiService = Retrofit.Builder()
                .baseUrl(System.getProperty("rendalix.refresh.url", "https://backend.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(AuthApi::class.java)

            // Blocking call; authenticate already runs on OkHttp's request thread.
            val refreshResponse = refreshApiService.refreshToken(bodyMap).execute()

            val apiBody = refreshResponse.body() as ApiResponse<RefreshTokenResponse>?
            accessToken = apiBody?.result?.access
        } catch (e: Exception) {
            // Network errors, bad JSON and a missing body or result all end here as null.
            accessToken = null
        }

        // Handle session expired
        if (accessToken == null) {
            // Dialogs must be shown on the main thread, while authenticate runs on a network
            // thread.
            GlobalScope.launch(Dispatchers.Main) {
                val activity = RendaLixApplication.applicationContext
                if (activity != null) {
                    Utils.showConfirmation(
                        title = "logout",
                        message = "Your Session is expired. Plz login again.",
                        db = db,
                        cancel = false,
                        context = activity
                    )
                }
            }
        }

        // Retry original request with new token
        return if (accessToken != null) {
            // Stored so later requests carry the new token without another refresh.
            Preferences().writeString("accessToken", accessToken)
            response.request.newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .build()
        } else {
            null
        }
    }

}
