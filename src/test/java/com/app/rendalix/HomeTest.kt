package com.app.rendalix

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.data.Preferences
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubs.backend.DashboardRoutes
import stubs.backend.HomeExtrasRoutes

/** Home: the dashboard after login, and the app chrome around it (drawer, tabs, toolbar badges, guest popup). */
class HomeTest : AppTest() {
    private fun tabs(t: TabLayout) = (0 until t.tabCount).map { t.getTabAt(it)!!.text.toString() }

    private fun <T : View> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v) && v.isShown) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The list on the pager's first page. */
    private fun rows(pager: ViewPager2): RecyclerView? =
        ((pager.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup?)?.let { find(it, RecyclerView::class.java) }

    private fun titles(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }

    private fun home() = (current() as DashboardFragment).binding

    private var reopened = false

    /** Opens the app as a user who signed in (or joined as a guest) on an earlier run. */
    private fun reopenSignedIn(email: String, guest: Boolean = false) {
        if (reopened) controller.pause().stop().destroy()
        reopened = true
        val user = backend.store.userByEmail(email)
        val token = backend.store.token()
        backend.store.accessTokens[token] = user.id
        Preferences().run {
            writeBoolean("is_intro_show", true)
            writeBoolean("is_logged_in", true)
            writeBoolean("is_guest", guest)
            writeString("accessToken", token)
            writeInt("userId", user.id)
            // what the earlier run stored from the profile (10th is the app's class id 3)
            writeString("studentClass", user.klass)
            writeInt("studentClassId", 3)
        }
        launch()
        // (the daily-login sheet may open over it)
        waitFor("the dashboard") { current() is DashboardFragment }
    }

    @Test
    fun loginShowsTheDashboardWithTheSeededRowsAndBanners() {
        loginThroughTheApp()
        waitForScreen(R.id.dashboardFragment)
        val b = home()
        waitFor("the seeded rows") {
            b.mockTestsSection.tabs.tabCount == 2 && b.englishTextBooksSection.tabs.tabCount == 2 && b.hindiTextBooksLayout.tabs.tabCount == 1 &&
                b.solutionBooksSection.tabs.tabCount == 2 && b.conceptVideosSection.tabs.tabCount == 2 && b.pyqVideosSection.tabs.tabCount == 1 &&
                b.homeBanner1.viewPager.adapter?.itemCount == 2 && b.doubtsLayout.doubtsRemainingText.isShown
        }
        assertEquals(listOf("Mathematics", "Science"), tabs(b.englishTextBooksSection.tabs))
        assertEquals(listOf("Ganit"), tabs(b.hindiTextBooksLayout.tabs))
        assertEquals(listOf("Real Numbers", "Polynomials"), tabs(b.conceptVideosSection.tabs))
        assertEquals(listOf("Board paper 2025"), tabs(b.pyqVideosSection.tabs))
        // The first chapter has four tests; the row shows three.
        waitFor("the test rows") { rows(b.mockTestsSection.pager)?.childCount == 3 }
        assertEquals(listOf("Real Numbers: Test 1", "Real Numbers: Test 2", "Real Numbers: Test 3"),
            titles(rows(b.mockTestsSection.pager)!!))
        assertEquals(3, rows(b.conceptVideosSection.pager)!!.adapter!!.itemCount)
        assertEquals("You have 3 Doubts Remaining", b.doubtsLayout.doubtsRemainingText.text.toString())
        assertEquals(View.VISIBLE, b.batchesCard.visibility)
        assertEquals("Mathematics TextBook Class 10th", b.englishTextBooksSection.pager.findViewById<TextView>(R.id.title).text.toString())
        // The banners slide (every 4 s); a tap opens the banner's deep link.
        waitFor("the banners to slide") { b.homeBanner1.viewPager.currentItem == 1 }
        waitFor("them to wrap around") { b.homeBanner1.viewPager.currentItem == 0 }
        waitFor("the banner card") { b.homeBanner1.viewPager.findViewById<View>(R.id.card) != null }
        // the banner's title is drawn on the card, not under it
        val card = b.homeBanner1.viewPager.findViewById<View>(R.id.card)
        val title = card.findViewById<TextView>(R.id.titleText)
        assertTrue(title != null && title.isShown && title.text.isNotEmpty())
        b.homeBanner1.viewPager.findViewById<View>(R.id.card).performClick()
        waitForScreen(R.id.torlaDorFragment)
    }

    @Test
    fun chromeShowsTheProfileBadgesDrawerAndTabs() {
        loginThroughTheApp()
        waitForScreen(R.id.dashboardFragment)
        val bar = activity.binding.toolbar
        val header = { activity.binding.navView.getHeaderView(0) }
        waitFor("the profile in the drawer header") { header().findViewById<TextView>(R.id.tvUsername)?.text == "Asha" }
        assertEquals("Class 10th", header().findViewById<TextView>(R.id.tvClass).text.toString())
        assertEquals("CBSE Board", header().findViewById<TextView>(R.id.tvBoard).text.toString())
        waitFor("the coins badge") { bar.tvCoinCount.text == "150" }
        assertEquals(View.VISIBLE, bar.coins.visibility)
        val unread = HomeExtrasRoutes.unread(backend.store, backend.store.userByEmail(STUDENT_EMAIL))
        waitFor("the notifications badge") { bar.tvNotificationCount.isShown && bar.tvNotificationCount.text == "$unread" }
        // a drawer item opens its screen
        activity.binding.navView.menu.performIdentifierAction(R.id.referralFragment, 0)
        waitForScreen(R.id.referralFragment)
        activity.onBackPressed()
        waitForScreen(R.id.dashboardFragment)
        // the bottom navigation's tabs
        activity.binding.navigation.selectedItemId = R.id.studyMaterialFragment
        waitForScreen(R.id.studyMaterialFragment)
        activity.binding.navigation.selectedItemId = R.id.dashboardFragment
        waitForScreen(R.id.dashboardFragment)
    }

    @Test
    fun aGuestGetsTheSignInPopupAndHeader() {
        reopenSignedIn("guest@demo.example", guest = true)
        waitFor("the guest header") { activity.binding.navView.getHeaderView(0)?.findViewById<View>(R.id.btnSignIn) != null }
        activity.binding.toolbar.ivProfile.performClick()
        val popup = ShadowDialog.getLatestDialog()
        assertTrue(popup.isShowing)
        assertTrue(current() is DashboardFragment)
        popup.findViewById<View>(R.id.btnSignIn).performClick()
        waitForScreen(R.id.loginFragment)
        assertFalse(Preferences().readBoolean("is_guest", true))
    }

    @Test
    fun aGuestWhoSignsInFromTheDrawerGetsTheirOwnProfile() {
        reopenSignedIn("guest@demo.example", guest = true)
        waitFor("the guest header") { activity.binding.navView.getHeaderView(0)?.findViewById<View>(R.id.btnSignIn) != null }
        activity.binding.navView.getHeaderView(0).findViewById<View>(R.id.btnSignIn).performClick()
        waitForScreen(R.id.loginFragment)
        type(R.id.etUserName, STUDENT_EMAIL)
        type(R.id.etPassword, STUDENT_PASSWORD)
        click(R.id.btnLogin)
        waitFor("the student's name in the drawer") { activity.binding.navView.getHeaderView(0)?.findViewById<TextView>(R.id.tvUsername)?.text == "Asha" }
        assertEquals("Asha", Preferences().readString("firstName", ""))
    }

    @Test
    fun aReturningStudentSeesTheProfileInTheDrawer() {
        reopenSignedIn(STUDENT_EMAIL)
        waitFor("the profile in the drawer header") { activity.binding.navView.getHeaderView(0)?.findViewById<TextView>(R.id.tvUsername)?.text == "Asha" }
        assertNull(activity.binding.navView.getHeaderView(0).findViewById<View>(R.id.btnSignIn))
    }

    @Test
    fun theNextVisitReplacesTheCachedRows() {
        reopenSignedIn(STUDENT_EMAIL)
        waitFor("the seeded books and tests") { home().englishTextBooksSection.tabs.tabCount == 2 && home().mockTestsSection.tabs.tabCount == 2 }
        val klass = DashboardRoutes.seed(backend.store).getAsJsonObject("classes").getAsJsonObject("3")
        klass.getAsJsonObject("ncert").getAsJsonArray("English").remove(1)
        klass.getAsJsonArray("tests").remove(0)
        reopenSignedIn(STUDENT_EMAIL)
        waitFor("the server's new lists") { home().mockTestsSection.tabs.tabCount == 1 && home().englishTextBooksSection.tabs.tabCount == 1 }
        assertEquals(listOf("Mathematics"), tabs(home().englishTextBooksSection.tabs))
        assertEquals(listOf("Polynomials"), tabs(home().mockTestsSection.tabs))
    }

    @Test
    fun homeComesBackWholeAfterLeavingIt() {
        val uncaught = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            reopenSignedIn(STUDENT_EMAIL)
            val whole = { current() is DashboardFragment && home().run { englishTextBooksSection.tabs.tabCount == 2 &&
                hindiTextBooksLayout.tabs.tabCount == 1 && solutionBooksSection.tabs.tabCount == 2 && conceptVideosSection.tabs.tabCount == 2 &&
                pyqVideosSection.tabs.tabCount == 1 && mockTestsSection.tabs.tabCount == 2 && homeBanner1.viewPager.adapter?.itemCount == 2 } }
            waitFor("the rows") { whole() }
            repeat(2) {
                // a tab, then a card
                activity.binding.navigation.selectedItemId = R.id.studyMaterialFragment
                waitForScreen(R.id.studyMaterialFragment)
                activity.binding.navigation.selectedItemId = R.id.dashboardFragment
                waitFor("home again") { whole() && home().englishTextBooksSection.pager.findViewById<View>(R.id.title) != null }
                (home().englishTextBooksSection.pager.findViewById<View>(R.id.title).parent as View).performClick()
                waitForScreen(R.id.docChapterListFragment)
                activity.onBackPressed()
                waitFor("home again") { whole() }
            }
            runCatching { waitFor("the rows to settle", 2) { false } }
            assertTrue(whole())
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun theDoubtsCardFollowsTheCredit() {
        val student = backend.store.userByEmail(STUDENT_EMAIL)
        student.doubtCredits = 0
        reopenSignedIn(STUDENT_EMAIL)
        waitFor("the get-doubts button") { home().doubtsLayout.doubtsButton.isShown }
        home().doubtsLayout.doubtsButton.performClick()
        waitForScreen(R.id.getDoubtsDialogFragment)
        // unlimited doubts for three more days
        student.validTill = System.currentTimeMillis() + 3 * 86_400_000.0 + 600_000
        reopenSignedIn(STUDENT_EMAIL)
        waitFor("the countdown") { home().doubtsCard.countdownText.isShown }
        assertEquals("You can ask unlimited doubts for 3 days", home().doubtsCard.countdownText.text.toString())
        assertFalse(home().doubtsCard.askDoubts.isShown)
    }

    @Test
    fun aClassWithoutContentShowsNoRowsAndNoBatchCard() {
        backend.store.userByEmail(STUDENT_EMAIL).klass = "12th"
        loginThroughTheApp()
        waitForScreen(R.id.dashboardFragment)
        waitFor("the remote-config banners") { home().homeBanner1.viewPager.adapter?.itemCount == 2 }
        runCatching { waitFor("the (empty) lists to load", 3) { false } }
        assertEquals(View.GONE, home().englishTextBooksSection.root.visibility)
        assertEquals(0, home().mockTestsSection.tabs.tabCount)
        assertEquals(View.GONE, home().batchesCard.visibility)
    }

    @Test
    fun theShortcutsOpenTheirScreens() {
        reopenSignedIn(STUDENT_EMAIL)
        waitFor("the batch card") { home().batchesCard.isShown }
        val shortcuts = mapOf(R.id.bookClassButton to R.id.mitaLorInfoFragment, R.id.btnStudyMaterial to R.id.studyMaterialFragment,
            R.id.btnEarnCredits to R.id.earnCredit2Fragment, R.id.btnHowToUse to R.id.howToUseFragment,
            R.id.btnHelpCenter to R.id.helpCenterFragment, R.id.batchesCard to R.id.batchesFragment)
        for ((button, screen) in shortcuts) {
            activity.navController.popBackStack(R.id.dashboardFragment, false)
            waitFor("the dashboard") { current() is DashboardFragment }
            home().root.findViewById<View>(button).performClick()
            waitForScreen(screen)
        }
    }

    @Test
    fun theRowsOpenTheirItems() {
        reopenSignedIn(STUDENT_EMAIL)
        val nav = activity.navController
        val back = {
            nav.popBackStack(R.id.dashboardFragment, false)
            waitFor("the dashboard rows") { current() is DashboardFragment && rows(home().mockTestsSection.pager)?.childCount == 3 &&
                (rows(home().conceptVideosSection.pager)?.childCount ?: 0) >= 2 && home().englishTextBooksSection.pager.findViewById<View>(R.id.title) != null }
        }
        back()
        // a book: its chapters
        (home().englishTextBooksSection.pager.findViewById<View>(R.id.title).parent as View).performClick()
        waitForScreen(R.id.docChapterListFragment)
        assertEquals(listOf("1", "textbook", "English"), nav.currentBackStackEntry!!.arguments!!.run { listOf(getString("id"), getString("type"), getString("medium")) })
        back()
        // a test: START opens it
        rows(home().mockTestsSection.pager)!!.getChildAt(1).findViewById<View>(R.id.btnStart).performClick()
        waitForScreen(R.id.testFragment)
        assertEquals(802, nav.currentBackStackEntry!!.arguments!!.getInt("testId"))
        back()
        // a video: the player, with the chapter's videos
        rows(home().conceptVideosSection.pager)!!.getChildAt(1).performClick()
        waitForScreen(R.id.videoPlayerFragment)
        assertEquals(1, nav.currentBackStackEntry!!.arguments!!.getInt("selectedVideoPosition"))
    }
}
