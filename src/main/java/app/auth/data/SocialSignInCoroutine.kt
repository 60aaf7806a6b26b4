/*
 * Logs a user in with a social provider's login method, uid and access token through the auth API.
 * It reports the result on the view model's loginResult: first Loading, then either Success with
 * the response result or Error.
 */
package app.auth.data

import android.content.Context
import app.common.Utils
import com.app.rendalix.common.Resource
import com.app.rendalix.response.ApiResponse

class SocialSignInCoroutine(
    private val context: Context,
    private val viewModel: AuthViewModel,
    private val loginMethod: String,
    private val uid: String,
    private val accessToken: String
) {
    suspend fun execute() {
        try {
            if (!Utils.checkInternet(context)) return
            // Loading is posted only after the connectivity check passes; when offline, no state
            // is posted at all.
            viewModel.loginResult.value = Resource.Loading()
            val jsonObject = HashMap<String, Any>()
            jsonObject["loginMethod"] = loginMethod
            jsonObject["uid"] = uid
            jsonObject["accessToken"] = accessToken
            val res = viewModel.repository.authApi.login(jsonObject)
            if (res.isSuccessful) {
                // A null body returns here without posting anything further, so loginResult stays
                // at Loading.
                val user = res.body() as ApiResponse? ?: return
                viewModel.loginResult.value = Resource.Success(user.result)
            } else {
                val msg = res.errorBody()?.let { err ->
                    Utils.parseError(err)?.comments
                } ?: "An error occurred. Plz try again."
                viewModel.loginResult.value = Resource.Error(msg)
            }
        } catch (e: Exception) {
            viewModel.loginResult.value = Resource.Error("An error occurred. Plz try again.")
        }
    }
}
