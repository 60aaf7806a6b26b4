/*
 * Checks a referral code together with an Android ID against the server and reports through the
 * view model's referral LiveData fields. On success the untyped body is converted to
 * ReferralSuccessResponse and posted, and the error field is reset to Idle. On a 400 response the
 * error body becomes a ReferralErrorResponse, posted as Success on the error field. Other status
 * codes post nothing, and exceptions become an Error on the error field.
 */
package app.auth.data

import android.content.Context
import app.common.Utils
import com.app.rendalix.common.Resource
import com.app.rendalix.response.ReferralErrorResponse
import com.app.rendalix.response.ReferralSuccessResponse
import com.google.gson.Gson

class CheckReferralCodeCoroutine(
    private val context: Context,
    private val referralCode: String,
    private val androidId: String,
    private val viewModel: AuthViewModel
) {
    suspend operator fun invoke() {
        try {
            if (!Utils.checkInternet(context)) return
            val body = hashMapOf<String, String>(
                "referralCode" to referralCode,
                "androidId" to androidId
            )

            val response = viewModel.repository.authApi.verifyReferralCode(body)

            if (response.isSuccessful) {

                val gson = Gson()
                // The body arrives as Any, so it is turned back into a JSON tree to map it onto
                // the typed class.
                val jsonData = gson.toJsonTree(response.body())

                val successResponse =
                    gson.fromJson(jsonData, ReferralSuccessResponse::class.java)

                viewModel.referralSuccessResult.postValue(Resource.Success(successResponse))
                // Resets any earlier referral error so the screen stops showing it.
                viewModel.referralErrorResult.postValue(Resource.Idle())
            } else if (response.code() == 400) {
                val errorData = response.errorBody()?.let {
                    Gson().fromJson(it.charStream(), ReferralErrorResponse::class.java)
                }
                // An absent error body leaves both fields unchanged.
                if (errorData != null) {
                    viewModel.referralErrorResult.postValue(Resource.Success(errorData))
                }
            }
        } catch (e: Exception) {
            viewModel.referralErrorResult.postValue(Resource.Error(e.message ?: e.toString()))
        }
    }
}
