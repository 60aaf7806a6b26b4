/*
 * Covers a student's session from login to log out, checking both the app's Preferences and the
 * backend store. loggedIn() waits for the device registration as well as the dashboard; the
 * registration is keyed by the ANDROID_ID that AppTest sets. Because of that wait, later checks on
 * the store's devices never race the calls the app makes after login. Drawer items are fired as
 * menu actions, and the test then waits for the destination with the same id. Expired sessions are
 * made by clearing the store's token maps before the bell is tapped, so the app's next request is
 * refused and either refreshes or ends in the session-expired dialog.
 */
package com.app.rendalix

import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.Preferences
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessaging
import com.app.rendalix.ui.remoteConfig.RemoteConfigDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Store
import java.time.Duration

/** Login, settings and log out, and the expired session. */
class AccountSessionTest : AppTest() {
    /**
     * Must equal the ANDROID_ID that AppTest.startBackend writes into Settings.Secure, because the
     * store's devices map is keyed by it.
     */
    private val deviceId = "a1b2c3d4e5f60718"

    /**
     * The seed student's id, read from the store on each call.
     */
    private fun studentId() = backend.store.userByEmail(STUDENT_EMAIL).id

    private fun loggedIn() {
        loginThroughTheApp()
        waitForScreen(R.id.dashboardFragment)
        // The device is registered after the dashboard appears, so it has to be waited for
        // separately.
        waitFor("the device registered") { backend.store.devices[deviceId] != null }
    }

    private fun openFromDrawer(item: Int) {
        // performIdentifierAction runs the item as a tap would. The drawer item ids are used as
        // destination ids, so waitForScreen can wait on the same id.
        activity.binding.navView.menu.performIdentifierAction(item, 0)
        waitForScreen(item)
    }

    /** The last dialog still on screen (a progress dialog may have come and gone after it). */
    private fun shownDialog(): Dialog {
        // getShownDialogs keeps every dialog created during the test, including dismissed ones.
        // Filtering on isShowing skips a progress dialog that has already closed.
        waitFor("a dialog") { ShadowDialog.getShownDialogs().any { it.isShowing } }
        return ShadowDialog.getShownDialogs().last { it.isShowing }
    }

    /**
     * Unlike showedToast, this compares only the latest toast, so each call waits until that text
     * is the newest one.
     */
    private fun toastSaying(text: String) = waitFor("the toast '$text'") { ShadowToast.getTextOfLatestToast() == text }

    @Test
    fun studentLogsInToTheDashboard() {
        loggedIn()
        val prefs = Preferences()
        assertTrue(prefs.readBoolean("is_logged_in", false))
        assertEquals(studentId(), prefs.readInt("userId", 0))
        // The stored access token maps back to the student, and the refreshTokens map takes the
        // stored refresh token to the student's id.
        assertEquals(studentId(), backend.store.userForAccess(prefs.readString("accessToken", "")).id)
        assertEquals(studentId(), backend.store.refreshTokens[prefs.readString("refreshToken", "")])
        assertEquals(studentId(), backend.store.devices[deviceId]!!["userId"])
        assertEquals("android", backend.store.devices[deviceId]!!["deviceType"])
        // The device record carries the same messaging token that FirebaseMessaging gives the
        // test.
        assertEquals(FirebaseMessaging.getInstance().token.result, backend.store.devices[deviceId]!!["deviceToken"])
        // The profile fetched after login fills the drawer's header.
        waitFor("the profile in the drawer") {
            // Null-safe calls keep the check false, instead of throwing, while the header is not
            // yet inflated.
            activity.binding.navView.getHeaderView(0)?.findViewById<TextView>(R.id.tvUsername)?.text?.toString() ==
                backend.store.userByEmail(STUDENT_EMAIL).firstName
        }
    }

    @Test
    fun wrongPasswordAndNonStudentRolesStayOnLogin() {
        // This account has a roleId set, which the seed student's record is not, and the login
        // below is refused with the student-only message.
        val teacher = Store.User().apply { email = "teacher@demo.example"; password = "Teacher@123"; roleId = 2; firstName = "T" }
        backend.store.addUser(teacher)
        // Text that is not an e-mail is refused on the field itself, with the error shown on the
        // TextInputLayout.
        loginThroughTheApp(email = "not-an-email")
        assertEquals("Please enter a valid email id.", activity.findViewById<TextInputLayout>(R.id.edtUserName).error)
        type(R.id.etUserName, STUDENT_EMAIL)
        type(R.id.etPassword, "not-the-password")
        click(R.id.btnLogin)
        toastSaying("Invalid email or password")
        type(R.id.etUserName, teacher.email)
        type(R.id.etPassword, teacher.password)
        click(R.id.btnLogin)
        toastSaying("Please login with student account")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // past the login's 2 s delay before home
        assertEquals(R.id.loginFragment, destination())
        assertFalse(Preferences().readBoolean("is_logged_in", false))
        // No device is registered, because no login succeeded.
        assertTrue(backend.store.devices.isEmpty())
    }

    @Test
    fun settingsAboutAndLogOut() {
        loggedIn()
        openFromDrawer(R.id.aboutUsFragment)
        // Opening About stores the remote config in the database, so that clearing it on log out
        // can be seen below.
        val dao = GlobalContext.get().get<RemoteConfigDao>()
        // runCatching turns an exception from the DAO into "not yet".
        waitFor("the remote config stored") { runCatching { runBlocking { dao.getRemoteConfigResponse() } }.getOrNull() != null }
        openFromDrawer(R.id.settingsFragment)
        click(R.id.layoutMessage)
        val dialog = shownDialog()
        assertEquals("Are you sure you want to exit?", dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        dialog.findViewById<TextView>(R.id.btnOk).performClick()
        waitForScreen(R.id.loginFragment)
        waitFor("the device deleted") { backend.store.devices.isEmpty() }
        val prefs = Preferences()
        // The intro stays marked as seen after log out, so the next launch goes straight to login.
        assertTrue(prefs.readBoolean("is_intro_show", false))
        assertFalse(prefs.readBoolean("is_logged_in", false))
        assertEquals("", prefs.readString("accessToken", ""))
        // The DAO answers null once log out has cleared the database.
        waitFor("the database cleared") { runCatching { runBlocking { dao.getRemoteConfigResponse() } }.getOrNull() == null }
    }

    @Test
    fun theDoubtChatSocketClosesOnLeavingAndDoesNotOutliveTheAccount() {
        loggedIn()
        // Setting selectedItemId on the bottom navigation switches the tab as a tap would.
        val tab = { id: Int -> activity.binding.navigation.selectedItemId = id; waitForScreen(id) }
        tab(R.id.doubtsFragment)
        // openSockets() counts the connections the backend currently holds open.
        waitFor("the socket open") { backend.openSockets() == 1 }
        tab(R.id.dashboardFragment)
        waitFor("the socket closed") { backend.openSockets() == 0 }
        // back on the tab, then logged out and in again: one socket, the new session's
        tab(R.id.doubtsFragment)
        waitFor("the socket open") { backend.openSockets() == 1 }
        openFromDrawer(R.id.settingsFragment)
        click(R.id.layoutMessage)
        shownDialog().findViewById<TextView>(R.id.btnOk).performClick()
        waitForScreen(R.id.loginFragment)
        waitFor("the socket closed") { backend.openSockets() == 0 }
        type(R.id.etUserName, STUDENT_EMAIL)
        type(R.id.etPassword, STUDENT_PASSWORD)
        click(R.id.btnLogin)
        waitForScreen(R.id.dashboardFragment)
        tab(R.id.doubtsFragment)
        waitFor("the socket open") { backend.openSockets() == 1 }
        // The condition is never true, so waitFor spins the looper for the full 2 seconds and then
        // throws, and runCatching swallows the timeout. This gives any reconnect left from the
        // earlier session time to show up as a second socket.
        runCatching { waitFor("a while", 2) { false } }
        assertEquals(1, backend.openSockets())
        tab(R.id.dashboardFragment)
        waitFor("the socket closed") { backend.openSockets() == 0 }
    }

    @Test
    fun settingsRowsOpenTheirScreensAndLinks() {
        loggedIn()
        // A browser registered for https VIEW intents, so the app finds an activity for its web
        // links.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(activity.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        }
        openFromDrawer(R.id.settingsFragment)
        // Each pair is a settings row and the screen it opens. Back must return to Settings before
        // the next row is tried.
        for ((row, screen) in listOf(R.id.layoutHeader to R.id.changePassFragment, R.id.layoutBack to R.id.helpCenterFragment)) {
            click(row)
            waitForScreen(screen)
            activity.onBackPressed()
            waitForScreen(R.id.settingsFragment)
        }
        val opened = mutableListOf<String>()
        for (row in listOf(R.id.layoutInput, R.id.layoutPhone, R.id.layoutArrow, R.id.layoutImage)) {
            click(row)
            // nextStartedActivity removes started intents in start order, so opened follows the
            // order the rows were clicked.
            opened += shadowOf(activity).nextStartedActivity.data.toString()
        }
        assertEquals(listOf("market://details?id=com.app.mirrorscore", "https://www.youtube.com/channel/exampleapp",
            "https://www.facebook.com/exampleapp/", "https://www.instagram.com/exampleapp/"), opened)
    }

    @Test
    fun logOutCancelKeepsTheSession() {
        loggedIn()
        activity.binding.navView.menu.performIdentifierAction(R.id.navLogout, 0)
        shownDialog().findViewById<TextView>(R.id.btnCancel).performClick()
        // The safe call gives null, not false, when no dialog exists. The wait therefore ends only
        // when a dialog that was shown has closed.
        waitFor("the dialog closed") { ShadowDialog.getLatestDialog()?.isShowing == false }
        assertEquals(R.id.dashboardFragment, destination())
        assertTrue(Preferences().readBoolean("is_logged_in", false))
        // Cancelling keeps the device registered on the backend.
        assertTrue(backend.store.devices.containsKey(deviceId))
    }

    /** The server forgets the session's access token (and its refresh token too), then the bell opens a server list. */
    private fun openNotificationsWithExpiredAccess(refreshToo: Boolean) {
        // Clearing the map makes every access token issued so far unknown to the backend.
        backend.store.accessTokens.clear()
        if (refreshToo) backend.store.refreshTokens.clear()
        click(R.id.ivNotifications)
        waitForScreen(R.id.notificationsFragment)
    }

    @Test
    fun expiredAccessTokenIsRefreshed() {
        loggedIn()
        val old = Preferences().readString("accessToken", "")
        openNotificationsWithExpiredAccess(refreshToo = false)
        // The list request got a 401 and was retried with a refreshed token.
        val list = current()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A non-empty list means the request that was retried after the refresh succeeded.
        waitFor("the notifications") { (list.adapter?.itemCount ?: 0) > 0 }
        val token = Preferences().readString("accessToken", "")
        assertNotEquals(old, token)
        assertEquals(studentId(), backend.store.userForAccess(token).id)
        // No session-expired dialog may be left on screen.
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }

    @Test
    fun refusedRefreshLeadsToLoginForTheNextAccount() {
        // addUser returns the account it stores. The distinct first name tells its profile apart
        // from the student's.
        val other = backend.store.addUser(Store.User().apply { email = "other@demo.example"; password = "Other@123"; firstName = "Olga" })
        loggedIn()
        openNotificationsWithExpiredAccess(refreshToo = true)
        val dialog = shownDialog()
        assertEquals("Your Session is expired. Plz login again.", dialog.findViewById<TextView>(R.id.tvMessage).text.toString())
        dialog.findViewById<TextView>(R.id.btnOk).performClick()
        waitForScreen(R.id.loginFragment)
        assertFalse(Preferences().readBoolean("is_logged_in", false))
        // The session ends the same way as a log out: logged out, with the intro still marked as
        // seen.
        assertTrue(Preferences().readBoolean("is_intro_show", false))
        // Another account logs in: the drawer shows its profile, not the last one's.
        type(R.id.etUserName, other.email)
        type(R.id.etPassword, other.password)
        click(R.id.btnLogin)
        waitForScreen(R.id.dashboardFragment)
        waitFor("the new profile in the drawer") {
            activity.binding.navView.getHeaderView(0)?.findViewById<TextView>(R.id.tvUsername)?.text?.toString() == "Olga"
        }
    }
}
