/*
 * Submits a new password with the reset uid and token and reports to passwordResetResult: Loading
 * before the request, then the server's comments text on success or an error message.
 */
package app.ui.main

import com.app.rendalix.common.Resource
import app.common.Utils

class ResetPasswordTask(
    private val uid: String,
    private val token: String,
    private val password: String,
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        try {
            val params = HashMap<String, Any>().apply {
                put("uid", uid)
                put("token", token)
                put("password", password)
            }

            viewModel.passwordResetResult.postValue(Resource.Loading())
            val response = viewModel.repository.resetPassword(params)
            if (response.isSuccessful())
                viewModel.passwordResetResult.postValue(Resource.Success(response.body()!!.comments))
            else {
                // Prefers the comments parsed from the error body; when there is no error body or
                // parsing yields no comments, the fixed message is posted instead.
                viewModel.passwordResetResult.postValue(
                    Resource.Error(
                        response.errorBody()?.let { Utils.parseError(it)?.comments }
                            ?: "An error occurred. Plz try again."
                    )
                )
            }
        } catch (ignored: java.lang.Exception) {
            viewModel.passwordResetResult.postValue(Resource.Error("An error occurred. Plz try again."))
        }
    }
}
