/*
 * Runs authentication requests in viewModelScope and publishes their states through public
 * MutableLiveData fields that screens observe. E-mail login runs here, while sign-up is delegated
 * to RegisterCoroutine; both write Loading, then Success or Error, to loginResult, so one observer
 * serves both flows. Referral checks are delegated to CheckReferralCodeCoroutine, which fills the
 * two referral fields. Results are set with postValue because most of this work runs on
 * Dispatchers.IO.
 */
package app.auth.data

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.Utils
import app.data.Preferences
import com.app.rendalix.common.Resource
import com.app.rendalix.response.ReferralErrorResponse
import com.app.rendalix.response.ReferralSuccessResponse
import com.app.rendalix.ui.auth.models.LoginBody
import com.app.rendalix.ui.auth.models.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthViewModel(val repository: AuthRepository, preference: Preferences) : ViewModel() {
    @JvmField
    val loginResult = MutableLiveData<Resource<LoginResponse>>()
    val deviceTokenResult = MutableLiveData<Resource<String?>>()
    val referralSuccessResult = MutableLiveData<Resource<ReferralSuccessResponse>>()
    val referralErrorResult = MutableLiveData<Resource<ReferralErrorResponse>>()

    fun login(email: String, pass: String, context: Context) = viewModelScope.launch(Dispatchers.IO) {
        try {
            // Without a connection it returns before Loading is posted, so observers see no new
            // state at all.
            if (!Utils.checkInternet(context)) return@launch
            loginResult.postValue(Resource.Loading())

            val loginBody = LoginBody(email, pass, "email")
            val response = repository.authApi.login(loginBody)

            if (response.isSuccessful) {
                // A successful response with an empty body returns silently, leaving loginResult
                // at Loading.
                val apiResponse = response.body() ?: return@launch
                loginResult.postValue(Resource.Success(apiResponse.result))
            } else {
                // Uses the server's parsed comments when the error body can be read; otherwise it
                // falls back to the fixed message.
                loginResult.postValue(Resource.Error(
                    response.errorBody()?.let { Utils.parseError(it)?.comments }
                        ?: "An error occurred. Plz try again."
                ))
            }
        } catch (e: Exception) {
            // Network and parsing exceptions become one generic Error, without the exception text.
            loginResult.postValue(Resource.Error("An error occurred"))
        }
    }

    /**
     * Runs on viewModelScope's default Main dispatcher. The response is not inspected and
     * exceptions are dropped, so callers get no outcome.
     */
    fun postDeviceToken(token: String, userId: String, body: HashMap<String, Any>) = viewModelScope.launch {
        try {
            repository.authApi.registerDeviceToken(token, userId, body)
        } catch (e: Exception) {
        }
    }

    /**
     * Google (or another social) sign-in; the result goes to loginResult like an e-mail login.
     */
    fun registerDevice(token: String, userId: String, body: HashMap<String, Any>) = postDeviceToken(token, userId, body)

    fun performSocialSignIn(uid: String, accessToken: String, loginMethod: String, context: Context) =
        viewModelScope.launch(Dispatchers.Main) {
            SocialSignInCoroutine(context, this@AuthViewModel, loginMethod, uid, accessToken).execute()
        }

    fun checkReferralCode(referralCode: String, androidId: String, context: Context) =
        viewModelScope.launch(Dispatchers.IO) {
            // The helper is run through its invoke operator on the IO dispatcher and writes its
            // results straight into this view model.
            CheckReferralCodeCoroutine(context, referralCode, androidId, this@AuthViewModel)()
        }

    fun register(body: HashMap<String, Any>, context: Context) = viewModelScope.launch(Dispatchers.IO) {
        RegisterCoroutine(context, this@AuthViewModel, body)()
    }

    fun resetPassword(email: String, context: Context) = viewModelScope.launch(Dispatchers.Main) {
        ResetPasswordCoroutine(context, email, this@AuthViewModel).execute()
    }
}
