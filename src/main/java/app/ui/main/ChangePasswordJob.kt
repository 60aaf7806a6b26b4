/*
 * Sends the old and new password to the change-password endpoint with the stored credentials. It
 * calls ApiService directly through the repository, since the repository has no method for this
 * request.
 */
package app.ui.main

import app.common.Utils
import com.app.rendalix.common.Resource
import kotlin.coroutines.cancellation.CancellationException

/**
 * Results go to passwordResetStatus; nothing is posted when offline.
 */
suspend fun changePasswordJob(oldPassword: String, newPassword: String, viewModel: MainViewModel) {
    try {
        val body = HashMap<String, Any>()

        body["oldPassword"] = oldPassword
        body["newPassword"] = newPassword

        if (!Utils.isNetworkAvailable(viewModel.appContext)) {
            return
        }

        val repository = viewModel.repository
        val result = repository.api.changePassword(
            token = "Bearer ${repository.preference.readString("accessToken", "")}",
            userId = "${repository.preference.readInt("userId", 0)}",
            body = body
        )

        try {
            if (result.isSuccessful) {
                viewModel.passwordResetStatus.postValue(
                    Resource.Success("Password changed successfully")
                )
            } else {
                // On a non-2xx reply, the message comes from the comments field of the parsed
                // error body; if there is no error body or comments is null, the generic text is
                // used.
                val errorBody = result.errorBody()?.let { Utils.parseError(it) }?.comments
                viewModel.passwordResetStatus.postValue(
                    Resource.Error(errorBody ?: "An error occurred. Plz try again.", null)
                )
            }
        } catch (e: Exception) {
            viewModel.passwordResetStatus.postValue(
                Resource.Error("An error occurred. Plz try again.", null)
            )
        }

    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine ends as cancelled; otherwise the catch below
        // would swallow it and post an error.
        throw e
    } catch (e: Exception) {
        viewModel.passwordResetStatus.postValue(
            Resource.Error("An error occurred. Plz try again.", null)
        )
    }
}
