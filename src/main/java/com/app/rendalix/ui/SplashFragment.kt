/*
 * Starts the remote-config fetch and, independently, a fixed 1.5 s wait, after which it chooses
 * the next screen from stored flags. Navigation does not wait for the fetch, and a config that
 * arrives is stored only while this view exists.
 */
package com.app.rendalix.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.data.Preferences
import app.ui.main.MainViewModel
import app.ui.main.SplashFragmentArgs
import com.app.rendalix.R
import com.app.rendalix.common.Resource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * First screen: fetches the remote config into the database, then opens the intro on a first run,
 * the dashboard for a signed-in user (or guest), and otherwise the sign-in screens. The refCode of
 * an invite link is passed on.
 */
class SplashFragment : Fragment(R.layout.fragment_splash) {

    private val args by navArgs<SplashFragmentArgs>()
    private val mainViewModel: MainViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainViewModel.remoteConfigResult.observe(viewLifecycleOwner, Observer { result ->
            if (result is Resource.Success) {
                // Only a Success with a non-null result is stored; Error, Loading and the other
                // states are ignored.
                result.data?.result?.let { mainViewModel.insertRemoteConfig(it) }
            }
        })
        mainViewModel.getRemoteConfig()

        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view's lifecycle scope, so leaving the screen before 1500 ms cancels
            // the wait and no navigation happens.
            delay(SPLASH_DELAY)
            openFirstScreen()
        }
    }

    private fun openFirstScreen() {
        val prefs = Preferences()
        val refCode = bundleOf("refCode" to args.refCode)
        val navController = findNavController()
        // Checked in order, so a first run always goes to the intro, even for a signed-in user.
        // With the intro shown, not logged in, no guest flag and refCode "abc", the third branch
        // opens sign-in options with that refCode.
        when {
            !prefs.readBoolean("is_intro_show", false) ->
                navController.navigate(R.id.action_splashFragment_to_introFragment, refCode)
            prefs.readBoolean("is_logged_in", false) ->
                navController.navigate(R.id.action_splashFragment_to_dashboardFragment, bundleOf("link" to null))
            prefs.readBoolean("is_guest", false) || args.refCode != null ->
                navController.navigate(R.id.action_splashFragment_to_signInOptionsFragment, refCode)
            else ->
                navController.navigate(R.id.action_splashFragment_to_loginFragment, refCode)
        }
    }

    companion object {
        private const val SPLASH_DELAY = 1500L
    }
}
