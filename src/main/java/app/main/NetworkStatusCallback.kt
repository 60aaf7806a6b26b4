/*
 * ConnectivityManager reports network gain and loss here; each event updates the view model's
 * networkAvailable flag and, except on the splash screen, shows a Snackbar.
 */
package app.main

import android.net.ConnectivityManager
import android.net.Network
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.google.android.material.snackbar.Snackbar

class NetworkStatusCallback(private val activity: MainActivity) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // postValue is used because these callbacks arrive on a ConnectivityManager thread, not
        // the main thread.
        activity.mainViewModel.networkAvailable.postValue(true)
        val navController = activity.navController
        // On the splash screen the status is recorded but no message is shown.
        if (navController.currentDestination?.id != R.id.splashFragment) {
            Snackbar.make(activity.binding.root, "Back Online", Snackbar.LENGTH_LONG)
                .show()
        }
    }

    override fun onLost(network: Network) {
        activity.mainViewModel.networkAvailable.postValue(false)
        val navController = activity.navController
        if (navController.currentDestination?.id != R.id.splashFragment) {
            Snackbar.make(activity.binding.root, "No Internet Connection", Snackbar.LENGTH_LONG)
                .show()
        }
    }
}
