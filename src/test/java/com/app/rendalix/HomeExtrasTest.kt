/*
 * Exercises the extras around the home screen by driving the app against a stub backend whose seed
 * JSON the tests edit. Remote config and the server's login-streak record are changed in that seed
 * before sign-in, so the app reads them on its first requests after loginThroughTheApp. Sheets and
 * dialogs shown through navigation are found among the nav host's child fragments by dialog<T>.
 * Plain dialogs are taken from Robolectric's latest dialog, and started activities from the shadow
 * activity. Several checks wait a bounded time for something that should not appear, then assert
 * the screen didn't change.
 */
package com.app.rendalix

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.videos.viewmodel.VideosRepository
import app.data.Preferences
import com.app.rendalix.ui.dashboard.fragments.UpdateDialog
import com.app.rendalix.ui.dashboard.fragments.bottomsheets.InviteTermsBottomSheet
import com.app.rendalix.ui.dashboard.fragments.bottomsheets.LoginStreakBottomSheet
import com.app.rendalix.ui.dashboard.fragments.bottomsheets.VideoInfoBottomSheet
import com.app.rendalix.ui.videos.models.Video
import com.google.firebase.dynamiclinks.ktx.ShortLinks
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.HomeExtrasRoutes

/** The home screen's extras: notifications, the login streak, rating and update prompts, referral, guides. */
class HomeExtrasTest : AppTest() {
    private fun home() {
        loginThroughTheApp()
        waitForScreen(R.id.dashboardFragment)
    }

    /** A dialog screen (sheet) the navigation shows, once it is up. */
    private inline fun <reified T : Fragment> dialog(): T {
        val host = activity.supportFragmentManager.findFragmentById(R.id.frameContainer) as NavHostFragment
        // Passes once an instance of T has a view, since a sheet's text can only be read then. The
        // class's simple name labels the wait.
        waitFor(T::class.java.simpleName) { host.childFragmentManager.fragments.any { it is T && it.view != null } }
        // The reified T lets the is-check run at runtime, and first returns the same instance the
        // wait found.
        return host.childFragmentManager.fragments.first { it is T } as T
    }

    private fun text(f: Fragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

    private fun drawer(item: Int) {
        // Fires the drawer item's action by id without opening the drawer.
        activity.binding.navigationView.menu.performIdentifierAction(item, 0)
    }

    private fun setRemoteConfig(name: String, value: Any) {
        // Edits the seed the stub serves, so it must run before the app fetches remote config. The
        // tests call it before loginThroughTheApp.
        val config = backend.store.seed.getAsJsonObject("remote_config")
        // Strings go into the nested "playstore" object and Booleans at the top level, and any
        // other type is dropped without notice. For example, "current_version" lands under
        // playstore and "is_update_mandatory" at the top.
        when (value) {
            is String -> config.getAsJsonObject("playstore").addProperty(name, value)
            is Boolean -> config.addProperty(name, value)
        }
    }

    /** The student's last visit as the server holds it (the seed has one today already). */
    private fun lastVisit(daysAgo: Int, day: Int) {
        // JsonObject.add replaces any entry already under the email, so this overrides the seeded
        // visit. Day 2 with daysAgo 1 means the last visit was yesterday, on day 2 of the streak.
        HomeExtrasRoutes.seed(backend.store).getAsJsonObject("login_streaks")
            .add(STUDENT_EMAIL, JsonParser.parseString("""{"day": $day, "daysAgo": $daysAgo}"""))
    }

    @Test
    fun theBellOpensThePagedNotificationsAndATapFollowsItsLink() {
        home()
        click(R.id.ivNotifications)
        waitForScreen(R.id.notificationsFragment)
        val list = current()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Ten a page: the second page comes as the list nears its end.
        waitFor("both pages") { list.adapter?.itemCount == 12 }
        // Position 0 holds the newest notification.
        val newest = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("New discussion on Real Numbers", newest.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("5 minutes ago", newest.findViewById<TextView>(R.id.tvTimeStamp).text.toString())
        // The new-notification dot is shown on it.
        assertEquals(View.VISIBLE, newest.findViewById<View>(R.id.ivNewNotification).visibility)
        newest.performClick()
        // The tap follows the notification's link to that screen.
        waitForScreen(R.id.torlaDorFragment)
    }

    @Test
    fun theFirstVisitOfTheDayShowsTheStreakSheet() {
        lastVisit(daysAgo = 1, day = 2)
        loginThroughTheApp()
        val sheet = dialog<LoginStreakBottomSheet>()
        // Yesterday was day 2, so today counts as day 3. The expected texts give 300 credits for
        // day 3 and promise 400 for day 4.
        assertEquals("Congrats, you are on a 3-day streak", text(sheet, R.id.tvHeading))
        assertEquals("You have earned 300 credits today", text(sheet, R.id.tvSubTitle))
        assertEquals("Come back tomorrow to earn 400 credits", text(sheet, R.id.textView79))
        sheet.requireView().findViewById<View>(R.id.btnOk).performClick()
        waitForScreen(R.id.dashboardFragment)
    }

    @Test
    fun theSeventhDayMarksTheWholeWeekAndPromisesNoMore() {
        // Day 6 yesterday makes today day 7. The sheet then shows the consistency line where the
        // promise for tomorrow was.
        lastVisit(daysAgo = 1, day = 6)
        loginThroughTheApp()
        val sheet = dialog<LoginStreakBottomSheet>()
        assertEquals("Congrats, you are on a 7-day streak", text(sheet, R.id.tvHeading))
        assertEquals("Great! You are consistent from past 7 days!!", text(sheet, R.id.textView79))
        for (day in listOf(R.id.day1, R.id.day2, R.id.day3, R.id.day4, R.id.day5, R.id.day6, R.id.day7))
            // Every one of the seven day views shows its imageView43.
            assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(day).findViewById<View>(R.id.imageView43).visibility)
    }

    @Test
    fun aLaterVisitTheSameDayShowsNoStreakSheet() {
        lastVisit(daysAgo = 1, day = 2)
        loginThroughTheApp()
        // The day's first login shows the sheet. Dismissing it clears the way for logging out and
        // back in.
        dialog<LoginStreakBottomSheet>().dismiss()
        waitForScreen(R.id.dashboardFragment)
        drawer(R.id.navLogout)
        // Logging out asks for confirmation in a plain dialog, which ShadowDialog returns.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnOk).performClick()
        waitForScreen(R.id.loginFragment)
        type(R.id.etUserName, STUDENT_EMAIL)
        type(R.id.etPassword, STUDENT_PASSWORD)
        click(R.id.btnLogin)
        waitForScreen(R.id.dashboardFragment)
        // A bounded wait that is expected to time out. runCatching swallows the timeout, and the
        // assert then checks no second sheet took over.
        runCatching { waitFor("a second sheet", 5) { destination() == R.id.loginStreakBottomSheet } }
        assertEquals(R.id.dashboardFragment, destination())
    }

    @Test
    fun rateUsOpensTheStoreListingAndIsRememberedAsShown() {
        home()
        drawer(R.id.navRateUs)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnReview).performClick()
        // The review button starts a market intent for the listed package id.
        assertEquals("market://details?id=com.example.brightlearn", shadowOf(activity).nextStartedActivity.dataString)
        assertTrue(Preferences().readBoolean("isRateUsShown", false))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aServerVersionOtherThanTheAppsOpensTheUpdateDialog() {
        // Play's in-app update (a stand-in) answers "no update", so the app compares the server's version itself.
        setRemoteConfig("current_version", "1.1")
        loginThroughTheApp()
        val update = dialog<UpdateDialog>()
        // An optional update can be cancelled and shows text4.
        assertTrue(update.isCancelable)
        assertEquals(View.VISIBLE, update.requireView().findViewById<View>(R.id.text4).visibility)
        // textView35 is the update action, and it opens the Play Store listing by its https URL.
        update.requireView().findViewById<View>(R.id.textView35).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.app.rendalix",
            shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aMandatoryUpdateCannotBeDismissed() {
        setRemoteConfig("current_version", "1.1")
        // The same version gap as the previous test, plus the mandatory flag at the top level of
        // the config.
        setRemoteConfig("is_update_mandatory", true)
        loginThroughTheApp()
        val update = dialog<UpdateDialog>()
        assertFalse(update.isCancelable)
        // A mandatory update can't be cancelled, and text4 is hidden.
        assertEquals(View.GONE, update.requireView().findViewById<View>(R.id.text4).visibility)
    }

    @Test
    fun theSameVersionAsTheAppsAsksForNoUpdate() {
        home()
        // With the seeded config untouched, a bounded wait for the update dialog is expected to
        // time out.
        runCatching { waitFor("an update dialog", 5) { destination() == R.id.updateDialog } }
        assertFalse(destination() == R.id.updateDialog)
    }

    @Test
    fun referralShowsTheCodeCopiesItAndSharesAShortLink() {
        home()
        drawer(R.id.referralFragment)
        waitForScreen(R.id.referralFragment)
        // The code on screen must match the one the store holds for the student.
        val code = backend.store.userByEmail(STUDENT_EMAIL).referralCode
        waitFor("the code") { activity.findViewById<TextView>(R.id.textView45).text.toString() == code }
        click(R.id.btnCopy)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first clip item holds the code as plain text.
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())

        click(R.id.btnWhatsapp)
        // The share starts only once the message with its short link is ready, hence waiting for a
        // started activity.
        waitFor("the share") { shadowOf(activity).peekNextStartedActivity() != null }
        // The started intent wraps the actual send intent in EXTRA_INTENT, as a chooser does.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp", send.`package`)
        val message = send.getStringExtra(Intent.EXTRA_TEXT)!!
        // The message is the assert's failure text, so a mismatch prints it whole. A space follows
        // the code inside it.
        assertTrue(message, message.startsWith("Asha has invited you") && message.contains("referral code $code "))
        // The message's last line is the short link, and ShortLinks.issued maps it back to the
        // long link the app asked for.
        val longLink = Uri.parse(ShortLinks.issued[message.substringAfterLast('\n').trim()])
        // That long link's "link" parameter is the invite URL carrying the referral code.
        assertEquals("https://app.example/invite?refCode=$code", longLink.getQueryParameter("link"))

        click(R.id.btnTerms)
        assertEquals("A code counts once per new account.", dialog<InviteTermsBottomSheet>().let { sheet ->
            waitFor("the terms") { text(sheet, R.id.titleText).isNotEmpty() }
            text(sheet, R.id.titleText)
        })
    }

    @Test
    fun howToUseEndsOnACardThatOpensTheCamera() {
        home()
        click(R.id.btnHowToUse)
        waitForScreen(R.id.howToUseFragment)
        val card = current()!!.requireView().findViewById<View>(R.id.animationCard)
        // The card becomes visible only after the animation, hence the wait before tapping it.
        waitFor("the card after the animation") { card.visibility == View.VISIBLE }
        card.performClick()
        waitForScreen(R.id.cameraFragment)
    }

    @Test
    fun theGuideRevealsItsCardsAndTheHeroCardOpensTheCamera() {
        home()
        drawer(R.id.guideChatFragment)
        waitForScreen(R.id.guideChatFragment)
        val hero = current()!!.requireView().findViewById<View>(R.id.heroCard)
        // The hero card is revealed after the guide's other content, so it is waited for before
        // the tap.
        waitFor("the hero card") { hero.visibility == View.VISIBLE }
        hero.performClick()
        waitForScreen(R.id.cameraFragment)
    }

    @Test
    fun theContestOpensTheCreditStoreOnItsSecondTab() {
        home()
        drawer(R.id.contestFragment)
        waitForScreen(R.id.contestFragment)
        assertEquals("Win Reward", activity.binding.toolbar.tvTitle.text.toString())
        click(R.id.button)
        waitForScreen(R.id.creditStoreFragment)
        val pages = current()!!.requireView().findViewById<ViewPager2>(R.id.vpStore)
        // The store opens on index 1, its second tab.
        waitFor("the second tab") { pages.currentItem == 1 }
    }

    @Test
    fun aVideoSavedForLaterShowsItsInfoSheet() {
        home()
        // Built with positional fields. The sheet asserts below expect its chapter "6", its "12"
        // minutes and its title.
        val video = Video("Triangles", "6", "Similar triangles", "12", false, 0, 10, 1, "Similarity criteria", 41, 0, "abc", "https://youtu.be/abc")
        // Saved through the repository from Koin before the screen opens, so the list has it to
        // show. runBlocking waits for the save to finish.
        runBlocking { GlobalContext.get().get<VideosRepository>().saveVideo(video) }
        drawer(R.id.recommendedVideosFragment)
        waitForScreen(R.id.recommendedVideosFragment)
        val list = current()!!.requireView().findViewById<RecyclerView>(R.id.rvChapters)
        waitFor("the saved video") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivInfo).performClick()
        val sheet = dialog<VideoInfoBottomSheet>()
        assertEquals("Mathematics | Chapter 6", text(sheet, R.id.tvDesc))
        assertEquals("Similarity criteria", text(sheet, R.id.tvVideoTitle))
        assertEquals("12 min", text(sheet, R.id.tvDuration))
    }
}
