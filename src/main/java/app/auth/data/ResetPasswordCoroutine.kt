/*
 * Sends a password-reset request for one email address through the view model's auth API. It
 * reports the outcome as Success or Error on the view model's deviceTokenResult.
 */
package app.auth.data

import android.content.Context
import app.common.Utils
import com.app.rendalix.common.Resource

class ResetPasswordCoroutine(
    private val context: Context,
    private val email: String,
    private val viewModel: AuthViewModel
) {
    suspend fun execute() {
        try {
            // When offline, it returns without posting anything, so observers see no change.
            if (!Utils.checkInternet(context)) return
            val map = HashMap<String, Any>()
            map["email"] = email
            val res = viewModel.repository.authApi.requestPasswordReset(map)
            if (res.isSuccessful) {
                viewModel.deviceTokenResult.value = Resource.Success("Password reset email sent")
            } else {
                // Uses the comments text from the parsed error body when both exist; otherwise it
                // falls back to the generic message.
                val msg = res.errorBody()?.let { err ->
                    Utils.parseError(err)?.comments
                } ?: "An error occurred. Plz try again."
                viewModel.deviceTokenResult.value = Resource.Error(msg)
            }
        } catch (e: Exception) {
            viewModel.deviceTokenResult.value = Resource.Error("An error occurred. Plz try again.")
        }
    }
}
