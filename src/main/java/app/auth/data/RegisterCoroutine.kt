/*
 * Submits the sign-up map and reports on the view model's loginResult, using the same Loading,
 * Success and Error states and fallback messages as e-mail login. Because of this, one observer on
 * loginResult handles both flows.
 */
package app.auth.data

import android.content.Context
import app.common.Utils
import com.app.rendalix.common.Resource

class RegisterCoroutine(
    private val context: Context,
    private val viewModel: AuthViewModel,
    private val body: HashMap<String, Any>
) {
    suspend operator fun invoke() {
        try {
            // Without a connection nothing is posted, not even Loading.
            if (!Utils.checkInternet(context)) return
            viewModel.loginResult.postValue(Resource.Loading())

            val response = viewModel.repository.authApi.signUp(body)

            if (response.isSuccessful) {
                // An empty success body ends the call with loginResult still at Loading.
                val apiResponse = response.body() ?: return
                viewModel.loginResult.postValue(Resource.Success(apiResponse.result))
            } else {
                viewModel.loginResult.postValue(Resource.Error(
                    response.errorBody()?.let { Utils.parseError(it)?.comments }
                        ?: "An error occurred. Plz try again."
                ))
            }
        } catch (e: Exception) {
            viewModel.loginResult.postValue(Resource.Error("An error occurred"))
        }
    }
}
