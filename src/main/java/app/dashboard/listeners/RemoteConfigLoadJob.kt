/*
 * When the response carries a result, stores it by running InsertRemoteConfigTask in the view
 * model's scope and waiting for it, then refreshes the dashboard view model and sets the main
 * activity's isSigningOut flag; a null result does nothing.
 */
package app.dashboard.listeners

import androidx.lifecycle.viewModelScope
import com.app.rendalix.response.ApiResponse
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment
import com.app.rendalix.ui.remoteConfig.models.RemoteConfigResponse
import app.ui.main.InsertRemoteConfigTask
import kotlinx.coroutines.async

//stores the remote config, then refreshes the dashboard and flags the main activity
suspend fun loadRemoteConfig(fragment: DashboardFragment, it: ApiResponse<RemoteConfigResponse>) {

    it.result?.let { remoteConfigs ->
        fragment.viewModel.run {
            viewModelScope.async {
                InsertRemoteConfigTask(this@run, remoteConfigs).run()
            }.await()
        }

        fragment.dashboardViewModel.refresh()
        fragment.mainActivity.also { it.isSigningOut = true }
    }
}
