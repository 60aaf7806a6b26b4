/*
 * Waits two seconds, then navigates from the login fragment to the dashboard, passing a "link"
 * argument set to null.
 */
package app.ui.auth.listeners

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.app.rendalix.R
import com.app.rendalix.ui.auth.fragments.LoginFragment

class LoginDashboardCoroutine(
    private val fragment: LoginFragment
) {
    suspend fun execute() {

        // If the coroutine is cancelled during this delay, the navigation is skipped.
        kotlinx.coroutines.delay(2000L)

        val args = Bundle()
        args.putString("link", null)
        fragment.findNavController().navigate(
            R.id.action_loginFragment_to_dashboardFragment,
            args,
            null
        )
    }
}
