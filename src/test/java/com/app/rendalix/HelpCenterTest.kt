/*
 * Drives the help centre end to end through the running app, against a stub backend whose store
 * the tests read and change directly through HelpCenterRoutes. Each test signs in and opens the
 * screen from the drawer with helpCentre. It then clicks views and waits for a screen or a
 * laid-out row before asserting, because lists and navigation settle asynchronously. Complaints
 * are raised through the new-complaint form and checked both on screen and in the store. Support
 * replies and closures are written into the store to see how the open chat reacts. The small
 * helpers all read from the fragment current() returns, so they only work once the expected screen
 * is up.
 */
package com.app.rendalix

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.rendalix.ui.helpcenter.fragments.CallUsDialogFragment
import com.app.rendalix.ui.helpcenter.fragments.ComplaintsFragment
import com.app.rendalix.ui.helpcenter.fragments.HelpCenterFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.backend.HelpCenterRoutes
import java.io.File

/** The help centre: top queries, FAQs, call us, WhatsApp, and complaints with their support chat. */
class HelpCenterTest : AppTest() {
    /**
     * Looks the id up in the current fragment's view. It throws if no fragment is showing or the
     * id isn't in that layout, so callers wait for the right screen first.
     */
    private fun view(id: Int): View = current()!!.requireView().findViewById(id)

    /**
     * Casts to TextView, so it suits only text views. An EditText's input reads the same way,
     * which the chat test relies on to see the message box emptied.
     */
    private fun text(id: Int) = (view(id) as TextView).text.toString()

    private fun student() = backend.store.userByEmail(STUDENT_EMAIL)

    /**
     * The student's complaints as the stub store holds them, read afresh on each call so a test
     * sees what the app's requests changed.
     */
    private fun complaints() = HelpCenterRoutes.complaints(backend.store, student())

    /** The text shown in a list's row. */
    private fun row(list: RecyclerView, position: Int, id: Int) =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()

    /** Signs in and opens the help centre from the drawer. */
    private fun helpCentre() {
        loginThroughTheApp()
        waitForScreen(R.id.dashboardFragment)
        // Fires the drawer menu item's action by id, without opening the drawer. The wait after it
        // blocks until navigation has landed on the help centre.
        activity.binding.navigationView.menu.performIdentifierAction(R.id.helpCenterFragment, 0)
        waitForScreen(R.id.helpCenterFragment)
    }

    /** Raises a complaint from the help centre (none active yet) and waits for its chat. */
    private fun raiseComplaint(complaint: String) {
        // With no active complaint, secondCard leads to the new-complaint form. The complaint test
        // shows that with one active it goes to the list instead.
        view(R.id.secondCard).performClick()
        waitForScreen(R.id.newComplaintFragment)
        type(R.id.etInput, complaint)
        click(R.id.btnAction)
        // Submitting goes straight to the new complaint's chat, so callers can read its first
        // message with chat(1).
        waitForScreen(R.id.complaintChatFragment)
    }

    /** The chat's messages as their texts, once the list shows [count] of them. */
    private fun chat(count: Int): RecyclerView {
        val list = view(R.id.rvChat) as RecyclerView
        // Waits for both the adapter count and a bound holder at the last position, because the
        // count can be reached before the rows are laid out, and row() needs the holder. With
        // count 3 it waits for itemCount 3 and a holder at position 2.
        waitFor("$count messages") { list.adapter?.itemCount == count && list.findViewHolderForAdapterPosition(count - 1) != null }
        return list
    }

    @Test
    fun theHelpCentreListsThePagedTopQueriesAndTheFaqsAndAQueryOpensItsNumberedSteps() {
        helpCentre()
        assertEquals("Help and Support", activity.binding.toolbar.tvTitle.text.toString())
        // No complaint has been raised in this test yet, so the header counts zero.
        assertEquals("0 active complaints", text(R.id.headerText))
        val faqs = view(R.id.secondList) as RecyclerView
        // The FAQ count is read without waiting, so the whole FAQ list must already be in the
        // adapter once the screen is up.
        assertEquals(14, faqs.adapter!!.itemCount)
        waitFor("the first FAQ") { faqs.findViewHolderForAdapterPosition(0) != null }
        assertEquals("Mirror Score se hi kyu course kare?", row(faqs, 0, R.id.titleText))
        // five a page: the second page comes as the list nears its end, and none after the last
        val queries = view(R.id.firstList) as RecyclerView
        // Seven rows at five a page means a full first page plus a second page of two, so reaching
        // 7 proves the second request was made.
        waitFor("both pages") { queries.adapter?.itemCount == 7 && queries.findViewHolderForAdapterPosition(0) != null }
        assertEquals("How do I ask a doubt?", row(queries, 0, R.id.titleText))
        // The query's detail fills its header after the screen appears, hence the wait on the
        // header text before comparing it.
        queries.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitForScreen(R.id.queryDetailFragment)
        waitFor("the query") { text(R.id.header).isNotEmpty() }
        assertEquals("How do I ask a doubt?", text(R.id.header))
        val steps = view(R.id.list) as RecyclerView
        waitFor("the steps") { steps.findViewHolderForAdapterPosition(2) != null }
        // Rows are numbered from 1 in order, so position 2 holds the third step.
        assertEquals("1. Open the camera from the home screen.", row(steps, 0, R.id.label))
        assertEquals("3. Pick the subject and send.", row(steps, 2, R.id.label))
        assertEquals(View.VISIBLE, steps.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.icon).visibility)
    }

    @Test
    fun callUsOpensTheDialerWithTheNumberTapped() {
        helpCentre()
        view(R.id.actionButton).performClick()
        waitForScreen(R.id.callUsDialogFragment)
        // The dialog lives in the nav host's child fragment manager, not the activity's, so it is
        // looked up there and waited for until its view exists.
        val host = activity.supportFragmentManager.findFragmentById(R.id.frameContainer)!!
        waitFor("the dialog") { host.childFragmentManager.fragments.any { it is CallUsDialogFragment && it.view != null } }
        // Robolectric records the intent started by the endLayout tap instead of opening a dialer,
        // and nextStartedActivity hands that intent back.
        host.childFragmentManager.fragments.first { it is CallUsDialogFragment }.requireView().findViewById<View>(R.id.endLayout).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0000000002", dial.dataString)
    }

    @Test
    fun whatsAppOpensTheConfiguredLinkWhenInstalledAndSaysSoWhenNot() {
        helpCentre()
        view(R.id.firstCard).performClick()
        // The first tap comes before any package is installed, so the app's installed check fails
        // and it only toasts.
        assertEquals("Whatsapp app not installed in your phone", ShadowToast.getTextOfLatestToast())
        // Registering a package under that name in the shadow package manager makes the installed
        // check pass on the next tap.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"
            applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp" }
        })
        // The wait's label ties lastQuery to the remote-config link, so the second tap is made
        // only once the fragment holds it.
        waitFor("the link from the remote config") { (current() as HelpCenterFragment).lastQuery != null }
        view(R.id.firstCard).performClick()
        val open = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://wa.me/910000000000", open.dataString)
    }

    @Test
    fun aRaisedComplaintOpensItsChatAndWhileItIsActiveRaisingSendsToTheList() {
        helpCentre()
        view(R.id.secondCard).performClick()
        waitForScreen(R.id.newComplaintFragment)
        // an empty form sends nothing
        click(R.id.btnAction)
        // Idling the main looper runs any posted navigation or request. Still being on the form
        // afterwards shows the empty submit was ignored, and the empty store shows nothing was
        // sent.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(R.id.newComplaintFragment, destination())
        assertTrue(complaints().isEmpty())

        type(R.id.etInput, "My credits did not arrive")
        click(R.id.btnAction)
        waitForScreen(R.id.complaintChatFragment)
        // single() also checks that exactly one complaint was created.
        val complaint = complaints().single()
        assertEquals("active", complaint.status)
        assertEquals("My credits did not arrive", row(chat(1), 0, R.id.tvMessage))

        activity.onBackPressed()
        waitForScreen(R.id.helpCenterFragment)
        // The header count is reloaded after returning, hence the wait instead of a direct read.
        waitFor("the count") { text(R.id.headerText) == "1 active complaints" }
        view(R.id.secondCard).performClick()
        // With an active complaint the card doesn't open the form. It toasts and goes to the list
        // of complaints.
        assertEquals("You can ask your query on active ticket", ShadowToast.getTextOfLatestToast())
        waitForScreen(R.id.allComplaintsFragment)
    }

    @Test
    fun theChatSendsTextAndShowsSupportsRepliesAsItRefreshes() {
        helpCentre()
        raiseComplaint("The video does not play")
        // The adapter is kept so its count can be read straight after a click, without any wait.
        val shown = chat(1).adapter!!
        // the doubt chat's Back, which this chat doesn't use, isn't shown
        assertFalse(view(R.id.btnBack).isShown)
        // an empty message sends nothing; a message shows at once and empties the input
        view(R.id.btnSend).performClick()
        // Still one row: the empty send added nothing.
        assertEquals(1, shown.itemCount)
        type(R.id.etMessage, "It stops at 2 minutes")
        view(R.id.btnSend).performClick()
        // The message is added to the list at once, before the backend has it, and the input is
        // cleared.
        assertEquals(2, shown.itemCount)
        assertEquals("", text(R.id.etMessage))
        val complaint = complaints().single()
        // The store gets the message asynchronously. The complaint's own text is the first entry,
        // so the sent message sits at index 1.
        waitFor("the message at the desk") { complaint.replies.size == 2 }
        assertEquals("It stops at 2 minutes", complaint.replies[1]["text"])

        // A reply written straight into the store reaches the app only on the chat's next refresh,
        // which chat(3) waits for.
        HelpCenterRoutes.supportReply(backend.store, complaint, "Please update the app and try again")
        val list = chat(3)
        val reply = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Please update the app and try again", reply.findViewById<TextView>(R.id.tvMessage).text.toString())
        // support's message is on the left: the received row has no sent tick
        assertEquals(null, reply.findViewById<View>(R.id.ivSent))
        // The student's own message at position 1 uses the sent layout, which has the tick.
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivSent) != null)
        // once the desk closes the complaint, a message is refused, and the chat says so
        HelpCenterRoutes.close(backend.store, complaint)
        type(R.id.etMessage, "Thanks")
        view(R.id.btnSend).performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "An error occurred. Plz try again." }
        // The refused send leaves three entries: the complaint, the student's message and
        // support's reply.
        assertEquals(3, complaint.replies.size)
    }

    /**
     * Native graphics mode makes the bitmap below really drawn and encoded, so the file holds
     * actual PNG bytes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anImagePickedAndCroppedIsUploadedToTheChat() {
        val app = RuntimeEnvironment.getApplication()
        helpCentre()
        raiseComplaint("The payment page shows an error")
        chat(1)
        val photo = File(app.cacheDir, "screenshot.png")
        // A 64 by 64 solid blue PNG in the app's cache serves as the photo to pick.
        photo.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The helper is given the file's URI and the tap that starts the picking.
        pickAndCropAPhoto(Uri.fromFile(photo)) { view(R.id.btnAttach).performClick() }
        // shown at once, and uploaded: the desk keeps the JPEG the app made of the crop
        val list = chat(2)
        // The new image row shows its picture view right away.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivMessageImage).visibility)
        val complaint = complaints().single()
        waitFor("the upload") { complaint.replies.size == 2 }
        val url = complaint.replies[1]["file"] as String
        // The reply keeps a URL, and its last path segment is the name the store files the upload
        // under.
        val bytes = HelpCenterRoutes.image(backend.store, url.substringAfterLast('/'))
        // The picked file was a PNG, so matching these two bytes shows the store holds the app's
        // re-encoded crop, not the picked file.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte()), bytes.take(2))
        // a closed complaint refuses the next image, and the chat says so
        HelpCenterRoutes.close(backend.store, complaint)
        pickAndCropAPhoto(Uri.fromFile(photo)) { view(R.id.btnAttach).performClick() }
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "An error occurred. Plz try again." }
        // Still two entries: the refused image wasn't stored.
        assertEquals(2, complaint.replies.size)
    }

    @Test
    fun theListsShowOpenAndClosedComplaintsAndAClosedChatHidesTheInput() {
        helpCentre()
        raiseComplaint("I was charged twice")
        chat(1)
        // Closing in the store before going back means the lists load the complaint as closed.
        HelpCenterRoutes.close(backend.store, complaints().single())
        activity.onBackPressed()
        waitForScreen(R.id.helpCenterFragment)
        // contentLayout opens the list of all complaints.
        view(R.id.contentLayout).performClick()
        waitForScreen(R.id.allComplaintsFragment)
        val pages = view(R.id.viewPager) as ViewPager2
        // Each tab is a ComplaintsFragment told its status through its arguments. first throws
        // until that page exists and binding may be null, so runCatching turns both into false
        // while waiting.
        val open = { (current()!!.childFragmentManager.fragments.first { it.arguments?.getString("status") == "active" } as ComplaintsFragment) }
        waitFor("the open list") { runCatching { open().binding!!.emptyText.visibility == View.VISIBLE }.getOrDefault(false) }
        // With the only complaint closed, the active tab shows its empty text.
        assertEquals("You don't have any active complaints", open().binding!!.emptyText.text.toString())

        val tabs = view(R.id.tabLayout) as TabLayout
        // Selecting the tab pages the ViewPager2, and the wait checks the pager rather than the
        // tab.
        tabs.getTabAt(1)!!.select()
        waitFor("the closed tab") { pages.currentItem == 1 }
        val closed = { current()!!.childFragmentManager.fragments.first { it.arguments?.getString("status") == "closed" } as ComplaintsFragment }
        waitFor("the closed list") { runCatching { closed().binding!!.recycler.findViewHolderForAdapterPosition(0) != null }.getOrDefault(false) }
        val ticket = closed().binding!!.recycler.findViewHolderForAdapterPosition(0)!!.itemView
        // A closed row's label is the complaint's code.
        assertEquals(complaints().single().code, ticket.findViewById<TextView>(R.id.label).text.toString())
        ticket.performClick()
        waitForScreen(R.id.complaintChatFragment)
        assertEquals("I was charged twice", row(chat(1), 0, R.id.tvMessage))
        // The chat of a closed complaint hides the input bar (constraintLayout3) and shows
        // cardView.
        assertEquals(View.GONE, view(R.id.constraintLayout3).visibility)
        assertEquals(View.VISIBLE, view(R.id.cardView).visibility)
    }
}
