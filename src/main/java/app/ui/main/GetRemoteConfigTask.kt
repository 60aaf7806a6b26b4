/*
 * Fetches the remote config through the view model's repository and posts the outcome to
 * remoteConfigResult: the response body wrapped as success, or one fixed error message for a
 * failed response or any exception.
 */
package app.ui.main

import com.app.rendalix.common.Resource

class GetRemoteConfigTask(
    private val viewModel: MainViewModel
) {
    suspend fun run() {
        try {
            val response = viewModel.repository.getRemoteConfig()
            if (response.isSuccessful())
                viewModel.remoteConfigResult.postValue(Resource.Success(response.body()!!))
            else
                viewModel.remoteConfigResult.postValue(
                    Resource.Error("An error occurred. Plz try again.")
                )
        } catch (e: Exception) {
            viewModel.remoteConfigResult.postValue(
                Resource.Error("An error occurred. Plz try again.")
            )
        }
    }
}
