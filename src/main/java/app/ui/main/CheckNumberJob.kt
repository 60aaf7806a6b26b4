/*
 * Asks the server to verify a phone number and posts Loading, then Success or Error, to
 * phoneVerifyStatus; when offline it returns before posting anything.
 */
package app.ui.main

import app.common.Utils
import com.app.rendalix.common.Resource

suspend fun checkNumberJob(phoneNumber: String, viewModel: MainViewModel) {
    try {
        if (!Utils.isNetworkAvailable(viewModel.appContext)) {
            return
        }

        val body = HashMap<String, Any>()
        body["phoneNo"] = phoneNumber
        body["phoneNoVerified"] = false
        viewModel.phoneVerifyStatus.postValue(Resource.Loading())

        val result = viewModel.repository.verifyPhoneNumber(body)

        try {
            if (result.isSuccessful) {
                viewModel.phoneVerifyStatus.postValue(
                    Resource.Success("Number is available")
                )
                // This return keeps the error post below from overwriting the success; any
                // unsuccessful response falls through to that post.
                return
            }

        } catch (e: Exception) {}

        viewModel.phoneVerifyStatus.postValue(
            Resource.Error("An error occurred. Plz try again.", null)
        )
    } catch (e: Exception) {
        viewModel.phoneVerifyStatus.postValue(
            Resource.Error("An error occurred. Plz try again.", null)
        )
    }

}
