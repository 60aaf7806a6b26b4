/*
 * Uploads a profile image and reports through profileUpdateResult. It posts Loading, then Success
 * with the response result, or Error with the exception's message or a fixed text.
 */
package app.ui.main

import app.common.Utils
import com.app.rendalix.common.Resource
import okhttp3.MultipartBody

suspend fun MainViewModel.updateProfileImage(imageFile: MultipartBody.Part){
    try {
        // Without a network the call returns silently and leaves profileUpdateResult as it was.
        if(!Utils.isNetworkAvailable(appContext)){
            return
        }

        profileUpdateResult.value = Resource.Loading()
        val response = repository.updateProfile(imageFile)
        if (response.isSuccessful) {
            response.body()?.let {
                profileUpdateResult.value = Resource.Success(it.result)
                // profileFetched is cleared before getProfile() runs. A 2xx reply with a null body
                // skips this and reaches the Error below.
                profileFetched = false
                getProfile()
                return
            }
        }
        profileUpdateResult.value = Resource.Error("An error occurred", null)
    } catch (e: Exception) {
        // failures are reported as an error result
        profileUpdateResult.value = Resource.Error(e.message ?: "An error occurred", null)
    }
}
