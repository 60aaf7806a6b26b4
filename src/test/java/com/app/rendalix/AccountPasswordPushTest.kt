/*
 * Drives the password flows and push handling end to end against the backend that AppTest starts.
 * A reset requested on the login screen puts one mail in the store's outbox, and the link in that
 * mail is opened as a VIEW intent to reach the new-password form. A change made from Settings is
 * checked against the password the store then holds. open() replaces any running activity, so a
 * link arrives as it would when tapped from outside the app. The push tests call the messaging
 * service directly and read what the notification manager has posted.
 */
package com.app.rendalix

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.data.Preferences
import com.app.rendalix.notifications.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Passwords (reset by e-mailed link, change from Settings) and push notifications. */
class AccountPasswordPushTest : AppTest() {
    /**
     * Looked up again on each access, so the assertions see the password the backend holds after a
     * change rather than a copy taken earlier.
     */
    private val student get() = backend.store.userByEmail(STUDENT_EMAIL)

    /** Opens the app the way tapping [intent] does (the link in an e-mail or a notification). */
    private fun open(intent: Intent) {
        // runCatching absorbs the exception thrown while the lateinit controller is still unset. A
        // running activity is paused, stopped and destroyed before the new one is built, so only
        // one MainActivity is ever driven.
        runCatching { controller }.getOrNull()?.pause()?.stop()?.destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /**
     * showedToast matches any toast shown so far in the test, not only the newest, so a toast that
     * follows does not hide the one being waited for.
     */
    private fun toasted(text: String) = waitFor("toast '$text'") { ShadowToast.showedToast(text) }

    private fun requestResetLink(email: String = STUDENT_EMAIL) {
        // Marks the intro as seen, so launch() lands on the login screen rather than the intro.
        Preferences().writeBoolean("is_intro_show", true)
        launch()
        waitForScreen(R.id.loginFragment)
        click(R.id.btnForgotPass)
        waitForScreen(R.id.resetPassFragment)
        type(R.id.etEmail, email)
        click(R.id.btnSubmit)
    }

    private fun openChangePassword() {
        loginThroughTheApp()
        waitForScreen(R.id.dashboardFragment)
        // Settings is reached through its drawer menu item, and its header row then opens the
        // change-password screen.
        activity.binding.navigationView.menu.performIdentifierAction(R.id.settingsFragment, 0)
        waitForScreen(R.id.settingsFragment)
        click(R.id.layoutHeader)
        waitForScreen(R.id.changePassFragment)
    }

    @Test
    fun forgottenPasswordIsResetThroughTheEmailedLink() {
        requestResetLink()
        toasted("Password reset email sent")
        waitForScreen(R.id.loginFragment)
        // single() fails unless exactly one mail was sent. A mail is the recipient's address, a
        // space, then the link, which is how the next assertion and the substringAfter call read
        // it.
        val mail = backend.store.outbox.single()
        assertTrue(mail.startsWith("$STUDENT_EMAIL "))

        open(Intent(Intent.ACTION_VIEW, Uri.parse(mail.substringAfter(' '))))
        waitForScreen(R.id.forgotPasswordFragment)
        // The button only turns visible once the screen has dealt with the link, so reaching the
        // destination alone is not enough to start typing.
        waitFor("the new-password form") { activity.findViewById<View>(R.id.btnChangePassword).visibility == View.VISIBLE }
        type(R.id.etNewPass1, "Fresh@456")
        type(R.id.etNewPass2, "Fresh@456")
        click(R.id.btnChangePassword)
        toasted("Password has been reset")
        waitForScreen(R.id.loginFragment)

        // The old password no longer opens the account; the new one does.
        type(R.id.etUserName, STUDENT_EMAIL)
        // The field still holds the e-mail typed just above; only the password changes between the
        // two attempts.
        type(R.id.etPassword, STUDENT_PASSWORD)
        click(R.id.btnLogin)
        toasted("Invalid email or password")
        type(R.id.etPassword, "Fresh@456")
        click(R.id.btnLogin)
        waitForScreen(R.id.dashboardFragment)
    }

    @Test
    fun passwordIsChangedFromSettings() {
        openChangePassword()
        type(R.id.etCurrentPassword, STUDENT_PASSWORD)
        type(R.id.etNewPass1, "Changed@789")
        type(R.id.etNewPass2, "Changed@789")
        click(R.id.btnChangePassword)
        toasted("Password changed successfully")
        waitForScreen(R.id.settingsFragment)
        assertEquals("Changed@789", student!!.password)
        // Opened again, the screen stays for a new change (the last answer was used up).
        click(R.id.layoutHeader)
        waitForScreen(R.id.changePassFragment)
        // idleFor advances the paused looper by a second, so any navigation the screen posts has
        // time to run before destination() is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.changePassFragment, destination())
    }

    @Test
    fun changeIsRefusedOnAMismatchOrAWrongCurrentPassword() {
        openChangePassword()
        type(R.id.etCurrentPassword, STUDENT_PASSWORD)
        type(R.id.etNewPass1, "Changed@789")
        // The confirmation differs from the new password in its last digit (789 against 780), so
        // the refusal comes from the mismatch.
        type(R.id.etNewPass2, "Changed@780")
        click(R.id.btnChangePassword)
        toasted("Please confirm new password correctly")

        // etNewPass1 keeps Changed@789 from above, and with the confirmation retyped the pair now
        // match, so the wrong current password is the only fault left.
        type(R.id.etCurrentPassword, "Wrong@000")
        type(R.id.etNewPass2, "Changed@789")
        click(R.id.btnChangePassword)
        toasted("Current password is wrong")
        assertEquals(R.id.changePassFragment, destination())
        assertEquals(STUDENT_PASSWORD, student!!.password)
    }

    @Test
    fun resetOfAnUnknownEmailShowsTheServersAnswer() {
        requestResetLink("nobody@demo.example")
        toasted("No account with this email")
        assertEquals(R.id.resetPassFragment, destination())
        // No mail was queued for the unknown address.
        assertTrue(backend.store.outbox.isEmpty())
    }

    @Test
    fun anInvalidResetLinkShowsTheErrorInsteadOfTheForm() {
        // A real user id paired with a token the backend never issued, so the link fails on its
        // token alone.
        open(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/reset?uid=${student!!.id}&token=forged")))
        waitForScreen(R.id.forgotPasswordFragment)
        waitFor("the link error") { activity.findViewById<View>(R.id.tvError).visibility == View.VISIBLE }
        // The new-password button stays hidden, so no reset can be sent from this link.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnChangePassword).visibility)
        assertEquals(activity.getString(R.string.reset_link_invalid), activity.findViewById<TextView>(R.id.tvError).text.toString())
        assertEquals(STUDENT_PASSWORD, student!!.password)
    }

    @Test
    fun pushWithANotificationPartIsShownAndItsTapOpensTheLink() {
        val link = "https://app.example/reset?uid=1&token=t"
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Data keys with the gcm.n. prefix are where RemoteMessage reads its notification part
        // from, so this message carries a title and body besides the link.
        service.onMessageReceived(RemoteMessage.Builder("app").addData("gcm.n.title", "Reset ready")
            .addData("gcm.n.body", "Open to pick a new password").addData("link", link).build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Reset ready", shadowOf(posted).contentTitle)
        // savedIntent is the Intent wrapped by the notification's PendingIntent. It must target
        // MainActivity and carry the link as its data.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals(link, tap.dataString)
        // Opening the tapped intent reaches the reset screen the same way the e-mailed link does.
        open(tap)
        waitForScreen(R.id.forgotPasswordFragment)
    }

    @Test
    fun dataOnlyPushShowsNothing() {
        Robolectric.setupService(MyFirebaseMessagingService::class.java)
            .onMessageReceived(RemoteMessage.Builder("app").addData("link", "https://app.example/reset").build())
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNull(shadowOf(manager).allNotifications.firstOrNull())
    }
}
