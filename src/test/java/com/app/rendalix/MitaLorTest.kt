/*
 * Robolectric tests drive the live-class screens through the app's navigation host against a stub
 * backend whose store the test edits directly: credits, phone verification, and confirmed or
 * completed sessions. Helpers find the fragment on screen, wait on conditions, and capture the
 * address that a tap opens. The booking helpers chain pickASlot, bookOnTheSheet and bookAClass, so
 * every booking test reaches the booked-classes dashboard the same way. Tests that change a
 * session through MitaLorRoutes then call reopen, so the next run's home screen reads the change.
 * Most helpers cast current() to one fragment type, so they must run only once that screen is
 * shown.
 */
package com.app.rendalix

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.mitalor.adapter.RecordingAdapter
import app.mitalor.adapter.TimelineAdapter
import app.mitalor.adapter.TrialAdapter
import app.mitalor.callbacks.navigation.DoubClassBannerFragment
import app.mitalor.listeners.ClassRecordingFragment
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment
import com.app.rendalix.ui.dashboard.fragments.dialogs.ClassFeedbackDialog
import com.app.rendalix.ui.mitalor.fragments.BookClassFragment
import com.app.rendalix.ui.mitalor.fragments.FeedbackBottomSheet
import com.app.rendalix.ui.mitalor.fragments.MitaLorDashboardFragment
import com.app.rendalix.ui.mitalor.fragments.MitaLorDetailFragment
import com.app.rendalix.ui.mitalor.fragments.MitaLorFragment
import com.app.rendalix.ui.mitalor.fragments.MitaLorInfoFragment
import com.app.rendalix.ui.mitalor.fragments.NewMitaLorFragment
import com.app.rendalix.ui.mitalor.fragments.SessionListFragment
import com.app.rendalix.ui.mitalor.fragments.TimeLineFragment
import com.app.rendalix.ui.payment.models.CheckoutModel
import com.hsalf.smileyrating.SmileyRating
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.MitaLorRoutes
import java.util.Calendar

/** Live classes: the class info page, My classes, booking a class, its timeline, cancelling it and its feedback. */
class MitaLorTest : AppTest() {
    /**
     * Returns the store's own user record, so setting classCredits or phoneNoVerified on it before
     * login changes what the backend serves. Tests also read it back afterwards, as at 336.
     */
    private fun student() = backend.store.userByEmail(STUDENT_EMAIL)

    /**
     * Throws unless the class info page is the current screen. It is re-read on each call rather
     * than cached, because the page's binding changes whenever the fragment is recreated.
     */
    private fun info() = (current() as MitaLorInfoFragment).binding!!

    /**
     * The host fragment in frameContainer; its child fragment manager holds both page and dialog
     * destinations, which is what shown() searches.
     */
    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.frameContainer)!!

    /** A fragment the navigation host shows (also a dialog destination). */
    private inline fun <reified T : Fragment> shown(): T? = navHost().childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** The page of My classes now on screen. */
    private inline fun <reified T : Fragment> tab(): T {
        // A lambda so the lookup is redone on every poll. Only a page that is resumed and has a
        // view counts, so pages that exist in the child manager but are not on screen are skipped.
        val page = { (current() as? MitaLorFragment)?.childFragmentManager?.fragments?.firstOrNull { it is T && it.isResumed && it.view != null } }
        waitFor("the ${T::class.java.simpleName} tab") { page() != null }
        // The cast cannot fail here: the wait just proved page() returns a T.
        return page() as T
    }

    /**
     * Only the latest toast is compared, so an earlier toast with the same text cannot satisfy a
     * later wait once another toast has replaced it.
     */
    private fun toastSaying(text: String) = waitFor("the toast '$text'") { ShadowToast.getTextOfLatestToast() == text }

    private fun args() = activity.navController.currentBackStackEntry!!.arguments!!

    /** The address a tap opens in another app. */
    private fun urlOpenedBy(tap: () -> Unit): String? {
        // Drains every intent already recorded, so the wait below can only see the one the tap
        // starts.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        tap()
        var intent: Intent? = null
        // The also block keeps the popped intent, because nextStartedActivity removes it from the
        // shadow's queue and a second read would return null.
        waitFor("an activity to be started") { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent!!.dataString
    }

    /** The class info page, from the home screen's book-class button (once home knows the credit and the trial). */
    private fun openClassInfo() {
        waitForHome()
        click(R.id.bookClassButton)
        // Either screen counts, because the info page sends a student with credits, or with the
        // trial taken, straight on to My classes; callers then wait for the screen they expect.
        waitFor("the class info page or My classes") { destination() == R.id.mitaLorInfoFragment || destination() == R.id.mitaLorFragment }
    }

    /** Home has loaded what the class pages read: the credit, the free-trial state and the batch. */
    private fun waitForHome() {
        // All four values must be loaded, or the info page may decide its route from a partial
        // state. The test users carry 150 coins, which is why 205 sets coins = 150 for the new
        // user.
        waitFor("the home screen's live-class state") {
            current() is DashboardFragment && activity.mainViewModel.loggedInFlag.value != null &&
                activity.paymentViewModel.coins.value == 150 && activity.selectedBatch != null
        }
    }

    private fun loginAndOpenClassInfo() {
        loginThroughTheApp()
        openClassInfo()
        waitForScreen(R.id.mitaLorInfoFragment)
    }

    /** Opens the app again as the same signed-in student (a new run), on the home screen. */
    private fun reopen() {
        // Runs the old activity through its full lifecycle before launching a new one. The stub
        // store is not touched, so the sessions booked or changed earlier are there for the new
        // run.
        controller.pause().stop().destroy()
        launch()
        waitFor("the home screen") { current() is DashboardFragment }
    }

    /** On the Free Trial tab: the parent's details, the day after tomorrow, Mathematics, the first slot not booked
     *  (after trying the first one, booked, when asked to). */
    private fun pickASlot(tapTheBookedOne: Boolean = false): BookClassFragment {
        (current() as MitaLorFragment).binding!!.tabs.getTabAt(1)!!.select()
        // Tab 1 is Free Trial only while the tabs are Dashboard, Free Trial and Class Recordings
        // (see 247); after the trial is taken, index 1 is the recordings tab (see 481).
        val t = tab<NewMitaLorFragment>().binding!!
        t.searchInput.setText("9876543210")
        t.queryInput.setText("Rahul Rao")
        // The proceed button checks the number and the name before the date and slot controls can
        // be used (see 266 to 272).
        t.parentLayout.findViewById<View>(R.id.proceedBtn).performClick()
        t.btnSelectDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Two days ahead of today. Calendar's month and DatePickerDialog.updateDate are both
        // zero-based, so the month passes straight through.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        picker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        t.spnSubject.setSelection(1)
        val slots = t.rvTeachers.adapter as TrialAdapter
        // Waits both for six slots and for row 0 to be laid out, since the booked-slot branch
        // reads that row's view holder at once.
        waitFor("the free slots") { slots.itemCount == 6 && t.rvTeachers.findViewHolderForAdapterPosition(0) != null }
        if (tapTheBookedOne) {
            // Row 0 is expected to be booked: its titleText is asserted shown, and tapping its
            // button must give the already-booked toast instead of opening the sheet.
            val booked = (t.rvTeachers.findViewHolderForAdapterPosition(0) as TrialAdapter.TrialViewHolder).binding
            assertTrue(booked.titleText.isShown)
            booked.btnBuyNow.performClick()
            toastSaying("This Session is already booked")
        }
        // Picks the first slot the adapter's current snapshot marks as not booked; the list is
        // scrolled first, so that row has a view holder to click.
        val free = slots.snapshot().indexOfFirst { it?.booked == false }
        t.rvTeachers.scrollToPosition(free)
        waitFor("the slot's row") { t.rvTeachers.findViewHolderForAdapterPosition(free) != null }
        (t.rvTeachers.findViewHolderForAdapterPosition(free) as TrialAdapter.TrialViewHolder).binding.btnBuyNow.performClick()
        waitForScreen(R.id.bookClassFragment)
        // The booking sheet itself is returned, so callers can check sharedViewModel.freeTrial or
        // fill in the study-session fields before paying.
        return current() as BookClassFragment
    }

    /** Fills the booking sheet (a doubt session on two chapters) and books; returns the button's label. */
    private fun bookOnTheSheet(sheet: BookClassFragment): String {
        val b = sheet.binding!!
        b.nachoTextView.setText("Real Numbers, Polynomials")
        b.descriptionInput.setText("Euclid's division lemma")
        // The label is read before the click, because the sheet's button text states the kind of
        // booking (free, with a credit, or paid), and the click may navigate away.
        val label = b.btnPay.text.toString()
        b.btnPay.performClick()
        return label
    }

    /** Books a class from the class info page's book-free-class button, or My classes' Free Trial tab; ends on the
     *  booked classes' dashboard and returns the new class's id. */
    private fun bookAClass(label: String = "Book Free Class"): Int {
        // From My classes (a student with credits) the click is skipped, because the info page has
        // already sent the student on.
        if (destination() == R.id.mitaLorInfoFragment) info().btnBookFreeClass.performClick()
        waitForScreen(R.id.mitaLorFragment)
        assertEquals(label, bookOnTheSheet(pickASlot()))
        waitForScreen(R.id.mitaLorDashboardFragment)
        toastSaying("Session Booked")
        // Assumes the store lists sessions in booking order, so the last id is the class just
        // booked.
        return MitaLorRoutes.sessionIds(backend.store, student()).last()
    }

    /** Back on My classes from the booked classes' dashboard. */
    private fun backToMyClasses() {
        // Pops everything above My classes but keeps it (inclusive = false), so its tabs show
        // again without a new navigation.
        activity.navController.popBackStack(R.id.mitaLorFragment, false)
        waitFor("My classes") { current() is MitaLorFragment }
    }

    /** The timeline's steps: each step's title and its action text (empty when hidden). */
    private fun steps(): List<Pair<String, String>> {
        val list = (current() as TimeLineFragment).binding!!.recyclerView
        // All five rows must be attached before the view holders are read; fewer children would
        // make findViewHolderForAdapterPosition return null below.
        waitFor("the five steps") { list.childCount == 5 }
        return (0 until 5).map {
            val row = (list.findViewHolderForAdapterPosition(it) as TimelineAdapter.TimelineHolder).binding
            // In the holder, subtitle holds the step's name and title holds its action text. A
            // hidden action maps to "", which the assertions at 358 and 400 rely on.
            row.subtitle.text.toString() to (if (row.title.visibility == View.VISIBLE) row.title.text.toString() else "")
        }
    }

    /**
     * Returns the action view itself, so callers can click it, as at 361, 401 and 423.
     */
    private fun stepAction(step: Int) =
        ((current() as TimeLineFragment).binding!!.recyclerView.findViewHolderForAdapterPosition(step) as TimelineAdapter.TimelineHolder).binding.title

    @Test
    fun theClassInfoPageShowsTitlesPacksTestimonialsAndClassrooms() {
        loginAndOpenClassInfo()
        val b = info()
        waitFor("the packs, testimonials and classrooms") {
            // Waits on the last parts of the page to fill in (plan name, three testimonials, two
            // classrooms) before the static text is asserted.
            b.pack1.planName.text == "Daily Plan" && b.feedbackList.adapter?.itemCount == 3 && b.rvHome.adapter?.itemCount == 2
        }
        assertEquals("Live doubt classes", b.title1Text.text.toString())
        assertEquals("Starting from ₹ 999", b.pack2.price.text.toString())
        assertEquals("Monthly Plan", b.pack3.planName.text.toString())
        assertEquals(4, b.rvClassBenefits.adapter!!.itemCount)
        assertEquals(1, b.faqRev.adapter!!.itemCount)
        waitFor("a classroom row") { b.rvHome.childCount == 2 }
        // The second classroom row is Class 10 Science; tapping it passes its classId, 502, to the
        // classroom home.
        assertEquals("Class 10 Science", b.rvHome.getChildAt(1).findViewById<TextView>(R.id.batchName).text.toString())
        b.rvHome.getChildAt(1).performClick()
        waitForScreen(R.id.classroomHomeFragment)
        assertEquals(502, args().getInt("classId"))
    }

    @Test
    fun aPackLeadsThroughTheConfirmDialogToCheckout() {
        loginAndOpenClassInfo()
        val b = info()
        waitFor("the packs") { b.pack2.planName.text == "Weekly Plan" }
        b.pack2.selectButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Buy Classes", dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        dialog.findViewById<View>(R.id.btnCancel).performClick()
        waitForScreen(R.id.checkoutFragment)
        val pack = args().get("pack") as CheckoutModel
        // The four fields are compared as one list, so a mismatch reports all of them at once.
        assertEquals(listOf(41, "Weekly Plan", 999.0, "classroompack"), listOf(pack.id, pack.title, pack.amount, pack.type))
    }

    @Test
    fun aNewStudentOpensTheInfoPageFromTheBottomBarAndItsButtons() {
        // A user with no classrooms and no credits, so the info page shows its book-free-class
        // card instead of the classroom list.
        backend.store.addUser(stubs.backend.Store.User().apply {
            email = "new@demo.example"; password = "New@12345"; firstName = "Dev"; klass = "10th"; board = "1"; loginMethod = "email"; coins = 150
        })
        loginThroughTheApp("new@demo.example", "New@12345")
        waitForHome()
        // Selecting the bottom bar item drives navigation as a user tap would, rather than going
        // through the home screen's book button.
        activity.binding.navigation.selectedItemId = R.id.mitaLorInfoFragment
        waitForScreen(R.id.mitaLorInfoFragment)
        // No classrooms: the card to book the free class instead.
        waitFor("the book-free-class card") { info().paymentDone.isShown }
        info().materialButton4.performClick()
        waitForScreen(R.id.mitaLorFragment)
        tab<NewMitaLorFragment>()
        activity.onBackPressed()
        waitForScreen(R.id.mitaLorInfoFragment)
        // The banner turns to its Hindi page, and leads to the free class too.
        val pages = { (current() as MitaLorInfoFragment).childFragmentManager.fragments.filterIsInstance<DoubClassBannerFragment>() }
        // Waits for the pager to move to page 1 by itself and for that page's fragment to be
        // resumed. first { it.isResumed } then picks it rather than the first page.
        waitFor("the banner's second page") { info().vpBanner.currentItem == 1 && pages().any { it.isResumed } }
        val banner = pages().first { it.isResumed }.requireView()
        assertEquals("अपनी पहली क्लास \nपाइए बिलकुल फ्री", banner.findViewById<TextView>(R.id.titleText).text.toString())
        banner.performClick()
        waitForScreen(R.id.mitaLorFragment)
        activity.onBackPressed()
        waitForScreen(R.id.mitaLorInfoFragment)
        info().fabHelp.rootLayout.performClick()
        waitForScreen(R.id.helpCenterFragment)
        activity.onBackPressed()
        waitForScreen(R.id.mitaLorInfoFragment)
        info().paymentlayout.callUsButton.performClick()
        waitForScreen(R.id.callUsDialogFragment)
        activity.navController.popBackStack()
        waitForScreen(R.id.mitaLorInfoFragment)
        // Installs the messaging app's package, so the button's intent has somewhere to go.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        // The tap is made only once the fragment has a pendingPlanId, so the address read below is
        // the one built after that value arrived.
        waitFor("the WhatsApp address") { (current() as MitaLorInfoFragment).pendingPlanId != null }
        assertEquals("https://wa.me/910000000000", urlOpenedBy { info().paymentlayout.whatsAppButton.performClick() })
    }

    @Test
    fun aStudentWithClassCreditsIsSentOnToMyClasses() {
        student().classCredits = 3
        loginThroughTheApp()
        openClassInfo()
        waitForScreen(R.id.mitaLorFragment)
        val tabs = (current() as MitaLorFragment).binding!!.tabs
        // Three tabs while the free trial is still open; compare 294, where the trial is taken and
        // Free Trial is gone.
        assertEquals(listOf("Dashboard", "Free Trial", "Class Recordings"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val d = tab<MitaLorDashboardFragment>().binding!!
        assertEquals(0, tabs.selectedTabPosition)
        // no classes booked yet
        waitFor("the classes left") { d.subtitleText.text == "You have 3 classes remaining. Book Now." && d.dateText.isShown }
        // Book Now: the mentor step moves on to the class info page, which sends the student on to My classes again.
        d.footerCard.performClick()
        // getBackStackEntry throws when the destination is not on the back stack, so a successful
        // call means the mentor step was visited even though the screen has moved on.
        waitFor("the mentor step") { runCatching { activity.navController.getBackStackEntry(R.id.selectMentorFragment) }.isSuccess }
        waitForScreen(R.id.mitaLorFragment)
    }

    @Test
    fun bookingTheFreeTrialClassShowsItInMyClasses() {
        student().phoneNoVerified = true
        loginAndOpenClassInfo()
        info().btnBookFreeClass.performClick()
        waitForScreen(R.id.mitaLorFragment)
        val t = tab<NewMitaLorFragment>().binding!!
        // The parent's number must have ten digits, and the name is needed too.
        t.searchInput.setText("98765")
        t.parentLayout.findViewById<View>(R.id.proceedBtn).performClick()
        toastSaying("Enter Valid Number")
        t.searchInput.setText("9876543210")
        t.parentLayout.findViewById<View>(R.id.proceedBtn).performClick()
        toastSaying("Enter Valid Name")
        // The slot area stays hidden while the details are invalid.
        assertFalse(t.scroll.isShown)
        val sheet = pickASlot()
        // The sheet's shared view model marks this booking as the free trial, which is why the
        // button reads Book Free Class.
        assertTrue(sheet.sharedViewModel.freeTrial)
        assertEquals("Book Free Class", bookOnTheSheet(sheet))
        waitForScreen(R.id.mitaLorDashboardFragment)
        toastSaying("Session Booked")
        val d = (current() as MitaLorDashboardFragment).binding!!
        waitFor("the booked class") { d.secondItem.rootLayout.isShown }
        assertEquals("Doubt Session", d.secondItem.titleText.text.toString())
        assertEquals("Faculty: Ravi Kumar", d.secondItem.facultyText.text.toString())
        // Only the time is checked, because the date shown depends on the day the test runs.
        assertTrue(d.secondItem.timeStampText.text.endsWith(" 10:00"))
        // Upcoming classes, see all
        d.titleText.performClick()
        waitForScreen(R.id.sessionListFragment)
        // Reads the fragment's adapter field directly, because the list fills asynchronously.
        val list = (current() as SessionListFragment).sessionListAdapter
        waitFor("the booked classes list") { list.itemCount == 1 }
        assertEquals("Booked Classes", activity.binding.toolbar.tvTitle.text.toString())
        // A new run: the trial is taken, so the class info page sends the student to My classes, without a Free Trial tab.
        reopen()
        openClassInfo()
        waitForScreen(R.id.mitaLorFragment)
        val tabs = (current() as MitaLorFragment).binding!!.tabs
        assertEquals(listOf("Dashboard", "Class Recordings"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun anUnverifiedPhoneIsSentToTheOtpSheet() {
        loginAndOpenClassInfo()
        info().btnBookFreeClass.performClick()
        waitForScreen(R.id.mitaLorFragment)
        bookOnTheSheet(pickASlot())
        // Without a verified phone the pay click raises a dialog instead of booking; btnBuySP on
        // it leads to the OTP sheet with the parent's number.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Your Mobile Number is not verified", dialog.findViewById<TextView>(R.id.textView37).text.toString())
        dialog.findViewById<View>(R.id.btnBuySP).performClick()
        waitForScreen(R.id.otpBottomSheet)
        assertEquals("9876543210", args().getString("phoneNo"))
        // Nothing was booked, since the flow stopped at verification.
        assertTrue(MitaLorRoutes.sessionIds(backend.store, student()).isEmpty())
    }

    @Test
    fun afterTheTrialAClassTakesACreditOrLeadsToTheCreditStore() {
        student().phoneNoVerified = true
        student().classCredits = 1
        loginThroughTheApp()
        openClassInfo()
        // (with a class left, the info page sends the student on to My classes; the trial is booked on its Free Trial tab)
        bookAClass()
        // The next class is not free: with a class left it books with it; this one a study session of a chapter, in English.
        backToMyClasses()
        // tapTheBookedOne also checks that tapping the booked first row is refused before a free
        // slot is taken.
        val sheet = pickASlot(tapTheBookedOne = true).binding!!
        sheet.rbStudy.performClick()
        sheet.rbEnglish.performClick()
        // The chapter list loads after the session type and language are chosen; three entries are
        // expected, and selection 1 is Polynomials.
        waitFor("the chapters") { sheet.chapterSpinner.adapter?.count == 3 }
        sheet.chapterSpinner.setSelection(1)
        assertEquals("Polynomials", sheet.chapterSpinner.selectedItem)
        sheet.descriptionInput.setText("Division algorithm")
        assertEquals("Book Class", sheet.btnPay.text.toString())
        sheet.btnPay.performClick()
        waitForScreen(R.id.mitaLorDashboardFragment)
        toastSaying("Session Booked")
        val d = (current() as MitaLorDashboardFragment).binding!!
        waitFor("both classes") { d.thirdItem.rootLayout.isShown }
        assertEquals(listOf("Doubt Session", "Study Session"), listOf(d.secondItem.titleText.text.toString(), d.thirdItem.titleText.text.toString()))
        // The one credit set at 314 was spent on this class, so both the text and the store's
        // count fall to zero.
        waitFor("no classes left") { d.subtitleText.text == "You don't have any classes. Buy Classes Now..." }
        assertEquals(0, student().classCredits)
        // With none left, the footer leads to the credit store.
        d.footerCard.performClick()
        waitForScreen(R.id.creditStoreFragment)
        // Without one, the sheet asks for credits and leads to the credit store.
        backToMyClasses()
        // With no credits left the label asks for payment, and the dialog's btnBuySP leads to the
        // credit store instead of booking.
        assertEquals("Pay 50 SP & Book Class", bookOnTheSheet(pickASlot()))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnBuySP).performClick()
        waitForScreen(R.id.creditStoreFragment)
        // Two sessions: the trial and the class paid with the credit. The third attempt created
        // none.
        assertEquals(2, MitaLorRoutes.sessionIds(backend.store, student()).size)
    }

    @Test
    fun theTimelineShowsAPendingClassAndCancelsIt() {
        student().phoneNoVerified = true
        loginAndOpenClassInfo()
        val id = bookAClass()
        val d = (current() as MitaLorDashboardFragment).binding!!
        waitFor("the booked class") { d.secondItem.rootLayout.isShown }
        d.secondItem.rootLayout.performClick()
        waitForScreen(R.id.timeLineFragment)
        val s = steps()
        // Steps 0, 1, 3 and 4 are compared together, while step 2 is checked separately below
        // because its text carries the start time and a countdown.
        assertEquals(listOf("Booked Class" to "View Details", "Not Confirmed By Teacher Yet" to "", "Class Not Completed Yet" to "",
            "Class Recording" to "Will be available soon"), listOf(s[0], s[1], s[3], s[4]))
        assertTrue(s[2].first.startsWith("Class Will Start At 10:00") && s[2].second.endsWith(" Remaining"))
        stepAction(0).performClick()
        waitForScreen(R.id.mitaLorDetailFragment)
        assertEquals("Free Trial Class", shown<MitaLorDetailFragment>()!!.requireView().findViewById<TextView>(R.id.labelThree).text.toString())
        activity.navController.popBackStack()
        waitForScreen(R.id.timeLineFragment)
        // Cancel: a reason is asked for.
        (current() as TimeLineFragment).binding!!.header.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The first press, with the reason still empty, must be refused with a toast.
        dialog.findViewById<View>(R.id.btnCancelSession).performClick()
        toastSaying("Plz specify your reason...")
        dialog.findViewById<TextView>(R.id.etCancelReason).text = "Exam on that day"
        dialog.findViewById<View>(R.id.btnCancelSession).performClick()
        toastSaying("Session Cancelled Successfully")
        waitForScreen(R.id.mitaLorDashboardFragment)
        // The slot is free again, and so is the trial.
        backToMyClasses()
        // Cancelling gives the trial back, so a newly opened sheet is again marked as the free
        // trial.
        assertTrue(pickASlot().sharedViewModel.freeTrial)
        // pickASlot only opens the sheet, so no session is added, and the store still lists
        // exactly the one booked id.
        assertEquals(listOf(id), MitaLorRoutes.sessionIds(backend.store, student()))
    }

    @Test
    fun aConfirmedClassStartingSoonIsJoinedFromHomeAndTheTimelineNotCancelled() {
        student().phoneNoVerified = true
        loginAndOpenClassInfo()
        val id = bookAClass()
        // The start time is set five minutes ahead, so the class is soon enough for home to offer
        // a join and within the 24 hours in which cancelling is refused (404 to 406).
        MitaLorRoutes.confirm(backend.store, id, "https://meet.example/class-$id", System.currentTimeMillis() + 5 * 60_000)
        // The next run's home screen offers to join it.
        reopen()
        waitFor("the join-class dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnJoin)?.isShown == true }
        val join = ShadowDialog.getLatestDialog()
        assertEquals("https://meet.example/class-$id", urlOpenedBy { join.findViewById<View>(R.id.btnJoin).performClick() })
        // Dismissed so ShadowDialog.getLatestDialog and later screens do not keep finding this
        // dialog.
        join.dismiss()
        openClassInfo()
        waitForScreen(R.id.mitaLorFragment)
        val d = tab<MitaLorDashboardFragment>().binding!!
        waitFor("the confirmed class") { d.secondItem.rootLayout.isShown }
        d.secondItem.rootLayout.performClick()
        waitForScreen(R.id.timeLineFragment)
        val s = steps()
        // A confirmed class hides step 1's action, and step 2 offers Join Now, which opens the
        // same meeting address as the home dialog.
        assertEquals(listOf("Confirmed By Teacher" to "", "Class Started" to "Join Now"), listOf(s[1], s[2]))
        assertEquals("https://meet.example/class-$id", urlOpenedBy { stepAction(2).performClick() })
        // Within 24 hours of the class it can't be cancelled.
        val t = (current() as TimeLineFragment).binding!!
        assertEquals("Cancellation not available", t.nameText.text.toString())
        t.header.performClick()
        toastSaying("Cancellation available 24 hours before class")
    }

    @Test
    fun aCompletedClassAsksForFeedbackAndShowsItsCard() {
        student().phoneNoVerified = true
        loginAndOpenClassInfo()
        val id = bookAClass()
        MitaLorRoutes.complete(backend.store, id, "https://videos.example/class-$id")
        // The next run's home screen asks for the class's feedback, and leads to its timeline.
        reopen()
        waitFor("the class feedback dialog") { shown<ClassFeedbackDialog>()?.view != null }
        shown<ClassFeedbackDialog>()!!.binding.actionButton.performClick()
        waitForScreen(R.id.timeLineFragment)
        // The feedback dialog's button opens the timeline of the completed class itself.
        assertEquals(id, args().getInt("sessionId"))
        val s = steps()
        assertEquals(listOf("Class Completed" to "", "Class Recording" to "Watch Recording"), listOf(s[3], s[4]))
        assertEquals("https://videos.example/class-$id", urlOpenedBy { stepAction(4).performClick() })
        val t = (current() as TimeLineFragment).binding!!
        // The header that cancels a class is gone once the class is completed.
        assertEquals(View.GONE, t.header.visibility)
        // New feedback: a smiley is needed, then the text.
        t.body.performClick()
        waitFor("the feedback sheet") { shown<FeedbackBottomSheet>()?.view != null }
        var sheet = shown<FeedbackBottomSheet>()!!.requireView()
        // Submitting with no smiley chosen must be refused first.
        sheet.findViewById<View>(R.id.submitButton).performClick()
        toastSaying("Plz select rating")
        sheet.findViewById<SmileyRating>(R.id.ratingView).getChildAt(3).performClick()
        sheet.findViewById<TextView>(R.id.inputField).text = "Clear and patient"
        sheet.findViewById<View>(R.id.submitButton).performClick()
        waitFor("the feedback card") { t.card.isShown && t.countText.text == "Clear and patient" }
        // Choosing the fourth smiley (child 3) shows as progress 8 on the card's rating bar; the
        // fifth (child 4) gives 10 at 446.
        assertEquals(listOf("Edit Feedback", 8), listOf(t.dateText.text.toString(), t.ratingBar.progress))
        // Editing it: the sheet opens with the saved feedback.
        waitFor("the sheet to close") { shown<FeedbackBottomSheet>() == null }
        t.body.performClick()
        waitFor("the feedback sheet") { shown<FeedbackBottomSheet>()?.view != null }
        sheet = shown<FeedbackBottomSheet>()!!.requireView()
        assertEquals("Clear and patient", sheet.findViewById<TextView>(R.id.inputField).text.toString())
        sheet.findViewById<SmileyRating>(R.id.ratingView).getChildAt(4).performClick()
        sheet.findViewById<TextView>(R.id.inputField).text = "Clear, patient and on time"
        sheet.findViewById<View>(R.id.submitButton).performClick()
        waitFor("the edited card") { t.countText.text == "Clear, patient and on time" && t.ratingBar.progress == 10 }
        // The next run asks no more.
        reopen()
        // The condition is never true, so this waits out its full limit to give the home screen's
        // checks time to run; the timeout failure is swallowed on purpose.
        runCatching { waitFor("the home screen's checks", 3) { false } }
        assertTrue(shown<ClassFeedbackDialog>() == null)
    }

    @Test
    fun pastClassesAndRecordings() {
        student().phoneNoVerified = true
        student().classCredits = 1
        loginThroughTheApp()
        openClassInfo()
        val trial = bookAClass()
        backToMyClasses()
        // The second booking uses the credit set at 456, so its sheet button reads Book Class, not
        // Book Free Class.
        val paid = bookAClass("Book Class")
        MitaLorRoutes.complete(backend.store, trial, "https://videos.example/class-$trial")
        MitaLorRoutes.complete(backend.store, paid, "https://videos.example/class-$paid")
        reopen()
        waitFor("the class feedback dialog") { shown<ClassFeedbackDialog>()?.view != null }
        // Pops the feedback dialog destination so that home is the current screen for
        // openClassInfo.
        activity.navController.popBackStack()
        openClassInfo()
        waitForScreen(R.id.mitaLorFragment)
        val d = tab<MitaLorDashboardFragment>().binding!!
        waitFor("the past classes") { d.headerItem.rootLayout.isShown && d.firstItem.rootLayout.isShown }
        assertEquals(View.VISIBLE, d.dateText.visibility)
        // Past classes, see all
        d.countText.performClick()
        waitForScreen(R.id.sessionListFragment)
        val list = (current() as SessionListFragment)
        waitFor("the past classes list") { list.sessionListAdapter.itemCount == 2 }
        assertEquals("Past Classes", activity.binding.toolbar.tvTitle.text.toString())
        activity.onBackPressed()
        waitForScreen(R.id.mitaLorFragment)
        // Recordings: the classes that were not the free trial, each opening its recording.
        (current() as MitaLorFragment).binding!!.tabs.getTabAt(1)!!.select()
        val rec = tab<ClassRecordingFragment>().requireView().findViewById<RecyclerView>(R.id.rvRecordings)
        waitFor("the recordings") { rec.findViewHolderForAdapterPosition(0) != null }
        // Two classes were completed, but only one row appears: the paid one, whose recording the
        // row's button opens at 487.
        assertEquals(1, rec.adapter!!.itemCount)
        val row = (rec.findViewHolderForAdapterPosition(0) as RecordingAdapter.RecordingViewHolder).binding
        assertEquals("Teacher : Ravi Kumar", row.period.text.toString())
        assertEquals("https://videos.example/class-$paid", urlOpenedBy { row.button.performClick() })
    }
}
