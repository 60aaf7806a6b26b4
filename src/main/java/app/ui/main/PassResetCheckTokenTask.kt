/*
 * Checks a password reset uid and token with the server and reports to passwordResetCheckResult:
 * Loading first, then the account email or an error message.
 */
package app.ui.main

import com.app.rendalix.common.Resource
import app.common.Utils

class PassResetCheckTokenTask(
    private val uid: String,
    private val token: String,
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        try {
            val params = HashMap<String, Any>().apply {
                put("uid", uid)
                put("token", token)
            }

            viewModel.passwordResetCheckResult.postValue(Resource.Loading())
            val response = viewModel.repository.checkResetToken(params)
            // Success needs both a successful response and tokenValid set in the body; a
            // successful response with an invalid token goes to the error branch, which uses the
            // parsed error body's comments when present, else the fixed message.
            if (response.isSuccessful() && response.body()!!.tokenValid)
                viewModel.passwordResetCheckResult.postValue(Resource.Success(response.body()!!.email))
            else {
                viewModel.passwordResetCheckResult.postValue(
                    Resource.Error(
                        response.errorBody()?.let { Utils.parseError(it)?.comments }
                            ?: "An error occurred. Plz try again."
                    )
                )
            }
        } catch (ignored: java.lang.Exception) {
            viewModel.passwordResetCheckResult.postValue(Resource.Error("An error occurred. Plz try again."))
        }
    }
}
