/*
 * Sends profile field changes and reports through profileResult. It uses the same network check,
 * Loading state and success refresh as the image upload, but reads the server's error comments
 * when the call fails.
 */
package app.ui.main

import app.common.Utils
import com.app.rendalix.common.Resource

suspend fun MainViewModel.updateProfileInfo(profileInfo: HashMap<String, Any>) {
    try {
        if(!Utils.isNetworkAvailable(appContext)){
            return
        }

        profileResult.value = Resource.Loading()
        val response = repository.updateProfileInfo(profileInfo)
        if (response.isSuccessful) {
            response.body()?.let {
                profileResult.value = Resource.Success(it.result)
                profileFetched = false
                getProfile()
                return
            }
        }

        // Retrofit supplies an error body only for non-2xx replies. If it cannot be parsed or
        // lacks comments, the fixed message is used.
        response.errorBody()?.let {
            val errorResponse = Utils.parseError(it)
            profileResult.value = Resource.Error(errorResponse?.comments ?: "An error occurred. Plz try again.", null)
            return
        }

        // Reached when a successful reply has no body.
        profileResult.value = Resource.Error("An error occurred. Plz try again.", null)
    } catch (e: Exception) {
        // failures are reported as a generic error
        profileResult.value = Resource.Error("An error occurred. Plz try again.", null)
    }
}
