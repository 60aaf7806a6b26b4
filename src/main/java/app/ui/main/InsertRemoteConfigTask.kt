/*
 * Stores a given remote config response in the local database through the view model's repository.
 */
package app.ui.main

import com.app.rendalix.ui.remoteConfig.models.RemoteConfigResponse

class InsertRemoteConfigTask(
    private val viewModel: MainViewModel,
    private val response: RemoteConfigResponse
) {
    suspend fun run() {
        viewModel.repository.insertRemoteConfigToDb(response)
    }
}
