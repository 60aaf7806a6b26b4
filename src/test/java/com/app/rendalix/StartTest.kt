package com.app.rendalix

import android.view.View
import app.data.Preferences
import com.app.rendalix.ui.remoteConfig.RemoteConfigDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The start: splash, then the intro on a first run, and the sign-in screens after it. */
class StartTest : AppTest() {
    @Test
    fun firstRunShowsTheIntroThenSignIn() {
        launch()
        waitForScreen(R.id.introFragment)
        activity.findViewById<View>(R.id.btnLogin).performClick()
        waitForScreen(R.id.loginFragment)
        // The splash stored the server's remote config on the way.
        val dao = GlobalContext.get().get<RemoteConfigDao>()
        waitFor("the remote config in the database") { runCatching { runBlocking { dao.getRemoteConfigResponse() } }.getOrNull() != null }
        assertEquals("Invite friends, earn doubts", runBlocking { dao.getRemoteConfigResponse() }.fragment_referral.header)
    }

    @Test
    fun introSignInLeadsToTheSignInOptions() {
        launch()
        waitForScreen(R.id.introFragment)
        activity.findViewById<View>(R.id.btnSignIn).performClick()
        waitForScreen(R.id.signInOptionsFragment)
    }

    @Test
    fun laterStartsSkipTheIntro() {
        Preferences().writeBoolean("is_intro_show", true)
        launch()
        waitForScreen(R.id.loginFragment)
    }
}
