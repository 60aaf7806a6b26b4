/*
 * Robolectric tests that drive the doubts screens through real taps and navigation against a stub
 * backend, whose store each test also edits directly to play the tutor's side: joining, writing,
 * reading, closing or timing out a doubt. The helpers find the current fragment or dialog and poll
 * with waitFor until views, adapters or view models reach the expected state, because loading and
 * socket traffic finish asynchronously. Before each test the default time zone is shifted so the
 * device reads about noon, inside the hours doubts are taken, and afterwards it is restored. Tests
 * that tear down the activity replace the inherited controller with a freshly built one.
 */
package com.app.rendalix

import android.Manifest
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.data.Preferences
import app.ui.binding.ChatLayoutBinding
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment
import com.app.rendalix.ui.dashboard.fragments.dialogs.DoubtFeedbackDialog
import com.app.rendalix.ui.dashboard.fragments.profile.OtpBottomSheet
import com.app.rendalix.ui.doubts.fragments.CameraFragment
import com.app.rendalix.ui.doubts.fragments.ChatFragment
import com.app.rendalix.ui.doubts.fragments.DoubtListFragment
import com.app.rendalix.ui.doubts.fragments.DoubtsFragment
import com.app.rendalix.ui.doubts.fragments.PreviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.DoubtsRoutes
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import javax.imageio.ImageIO

/** Doubts: the doubt list, asking a doubt by photo or text, the live chat with a tutor, and rating it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DoubtsTest : AppTest() {
    private val zone = TimeZone.getDefault()

    /** Sets the device's time zone so that its clock reads about this hour (doubts are taken from 8 AM to midnight). */
    private fun clockAt(hour: Int) {
        // Only the hour is shifted; minutes keep the UTC value. Example: for 12 at 20:xx UTC the
        // offset is -8, already in range. For 3 at 20:xx UTC it starts at -17, is raised to 7, and
        // UTC+7 then reads 03:xx on the next day.
        var offset = hour - ZonedDateTime.now(ZoneOffset.UTC).hour
        // The two corrections keep the offset between -12 and 14 whatever the UTC hour is, well
        // inside what ZoneOffset.ofHours accepts.
        if (offset > 14) offset -= 24
        if (offset < -12) offset += 24
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
    }

    /**
     * Runs before every test, so the ask flows pass the opening-hours check unless a test moves
     * the clock itself.
     */
    @Before
    fun daytime() = clockAt(12)

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * A getter, not a stored value, so every use reads the seeded student's current record,
     * including credits and flags the app changes during a test.
     */
    private val student get() = backend.store.userByEmail(STUDENT_EMAIL)

    /**
     * Takes the last room the stub lists for the student; the tests call it right after a doubt is
     * created, to get the room that doubt made.
     */
    private fun newestRoom() = DoubtsRoutes.rooms(backend.store, student).last()

    private fun home() {
        loginThroughTheApp()
        waitForScreen(R.id.dashboardFragment)
    }

    private fun doubtsTab() {
        home()
        activity.binding.navigation.selectedItemId = R.id.doubtsFragment
        waitForScreen(R.id.doubtsFragment)
    }

    /** The rows on the doubts pager's page (0 open doubts, 1 closed), once there are this many. */
    private fun rows(page: Int, count: Int): List<View> {
        // Throws if the current screen is not the doubts pager, so callers must already be on the
        // doubts tab.
        val doubts = current() as DoubtsFragment
        lateinit var list: RecyclerView
        // Polls until the page's list has laid out exactly this many child views, capturing the
        // RecyclerView inside the predicate so it can be read afterwards.
        waitFor("$count doubts on page $page") {
            // ViewPager2's FragmentStateAdapter tags the fragments it adds "f" plus the item id,
            // so "f0" and "f1" find the two pages; either may not exist or have no view yet, hence
            // the nullable cast.
            val f = doubts.childFragmentManager.findFragmentByTag("f$page") as DoubtListFragment?
            f?.view != null && f.binding.recyclerView.also { list = it }.childCount == count
        }
        // Child views are returned in on-screen order, which the tests rely on only to pick rows
        // by their text.
        return (0 until count).map { list.getChildAt(it) }
    }

    /**
     * Throws if the view has no TextView with this id.
     */
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun chat(): ChatLayoutBinding = (current() as ChatFragment).binding

    /** The chat's messages as "<side>: text", R for the student's own (with ticks), L for the tutor's. */
    private fun messages() = (current() as ChatFragment).chatAdapter.messages
        .map { (if (it.user == student.id) "R: " else "L: ") + (it.text ?: "") }

    /** Waits for the live chat, its history loaded from the server (n messages). */
    private fun liveChat(n: Int) = waitFor("the live chat") {
        // Each condition rules out a different stage: the list is hidden during the wait,
        // isSending stays false until the live session is ready, the progress bar shows while the
        // history loads, and the count confirms the whole history is in.
        chat().chatList.isShown && (current() as ChatFragment).isSending && !chat().progressBar.isShown && messages().size == n
    }

    /** Lets half a second pass since the chat opened or last sent an upload (the chat ignores an upload's result sooner). */
    private fun halfASecond() = waitFor("half a second") { System.currentTimeMillis() - (current() as ChatFragment).createdAt > 500 }

    /** The dialog screen (sheet) the navigation shows on top, once it is up. */
    private inline fun <reified T : DialogFragment> sheet(): T {
        // Dialog destinations are added to the NavHostFragment's child fragment manager, not the
        // activity's, so that is where the sheet is looked for.
        val host = activity.supportFragmentManager.findFragmentById(R.id.frameContainer) as NavHostFragment
        // Waits until a fragment of the requested type has a view, meaning it has actually been
        // shown.
        waitFor(T::class.java.simpleName) { host.childFragmentManager.fragments.any { it is T && it.view != null } }
        // With several of the same type, the first one in the manager's list is returned.
        return host.childFragmentManager.fragments.first { it is T } as T
    }

    /** Gives the closed doubt these stars in its chat, and waits for the thanks. */
    private fun rate(stars: Float) {
        // Stars are set straight on the bar, then submitted as the student would.
        chat().ratingBar.rating = stars
        chat().submitButton.performClick()
        waitFor("the thanks") { chat().feedbackCompleteLayout.isShown }
    }

    private fun toasted(text: String) = waitFor("toast '$text'") { ShadowToast.showedToast(text) }

    /** A photo on the device, as the gallery would hand it over. */
    private fun photo(): Uri {
        // The uptime in the name keeps two photos in one test from overwriting each other.
        val file = File(activity.cacheDir, "photo${SystemClock.uptimeMillis()}.jpg")
        val img = BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB)
        // Left half one colour, right half another, so the JPEG has real content to crop and
        // upload.
        for (x in 0 until 120) for (y in 0 until 80) img.setRGB(x, y, if (x < 60) 0x3366cc else 0xeeeeee)
        ImageIO.write(img, "jpg", file)
        return Uri.fromFile(file)
    }

    /** Picks a subject, then a chapter, in the camera screen's two dialogs. */
    private fun chooseChapter(subject: Int, chapter: Int) {
        // Both dialogs use the same RecyclerView id, so the latest dialog is fetched again after
        // the first tap to reach the chapter list.
        val subjects = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvChapters)
        // Each list is expected to hold exactly two entries, so the subject and chapter arguments
        // must be 0 or 1.
        waitFor("the subjects") { subjects.childCount == 2 }
        subjects.getChildAt(subject).findViewById<View>(R.id.chip).performClick()
        val chapters = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvChapters)
        waitFor("the chapters") { chapters.childCount == 2 }
        chapters.getChildAt(chapter).performClick()
    }

    /** The camera screen from the doubts tab's ask button, with the chapters loaded. */
    private fun cameraFromTheAskButton(): CameraFragment {
        (current() as DoubtsFragment).binding.fabAskDoubts.root.performClick()
        waitForScreen(R.id.cameraFragment)
        val camera = current() as CameraFragment
        // The subject dialog is built from this map, so picking before it is filled would find no
        // subjects.
        waitFor("the chapters") { camera.chaptersBySubject.isNotEmpty() }
        return camera
    }

    private fun typeADoubt(text: String) {
        // This icon opens the dialog with the typed-doubt field; the field is read from the latest
        // dialog right after the click.
        click(R.id.flashIcon)
        val typing = ShadowDialog.getLatestDialog()
        typing.findViewById<TextView>(R.id.etTypeDoubt).text = text
        typing.findViewById<View>(R.id.btnGetSolution).performClick()
    }

    /** From the doubts tab, opens the waiting doubt with this text (listed beside the seeded open one). */
    private fun openWaitingDoubt(text: String) {
        // The open page holds two rows, the seeded open doubt and the one the test created, and
        // the row is picked by its text.
        val row = rows(0, 2).first { text(it, R.id.tvDoubtText) == text }
        row.performClick()
        waitForScreen(R.id.chatFragment)
        // The countdown view alone is not enough; bufferTime getting a value shows the timer has
        // actually started.
        waitFor("the countdown") { chat().countDownLayout.isShown && (current() as ChatFragment).chatViewModel.bufferTime.value != null }
    }

    /** Back from a chat to the doubts tab, and opens the closed doubt with this text (one of [count] closed). */
    private fun backToClosedDoubt(count: Int, doubt: String) {
        // Back from the chat returns to the pager on its open page, so the closed page must be
        // selected again.
        activity.onBackPressed()
        waitForScreen(R.id.doubtsFragment)
        (current() as DoubtsFragment).binding.tvRecentDoubt.performClick()
        rows(1, count).first { text(it, R.id.tvDoubtText) == doubt }.performClick()
        waitForScreen(R.id.chatFragment)
    }

    @Test
    fun theDoubtsTabListsOpenAndClosedDoubtsAndOpensTheirChats() {
        // The seeded data gives the student one open doubt, engaged with a tutor, and one closed
        // one already rated 4.
        doubtsTab()
        val open = rows(0, 1).single()
        assertEquals("Real Numbers", text(open, R.id.tvChapterName))
        assertEquals("Why is the square root of 2 irrational?", text(open, R.id.tvDoubtText))
        // the tutor's two answers are unread
        assertEquals("2", text(open, R.id.tvMessageCount))
        (current() as DoubtsFragment).binding.tvRecentDoubt.performClick()
        val closed = rows(1, 1).single()
        assertEquals("Polynomials", text(closed, R.id.tvChapterName))
        assertEquals(View.VISIBLE, closed.findViewById<View>(R.id.tvAnswered).visibility)
        // a closed doubt's chat shows its history and the rating given, which can't be changed
        closed.performClick()
        waitForScreen(R.id.chatFragment)
        waitFor("the history") { messages().size == 3 }
        // The student's lines are "R" and the tutor's "L", in the order the server sent them.
        assertEquals(listOf("R: How do I find the zeroes of x^2 - 5x + 6?", "L: Factor it: (x - 2)(x - 3), so the zeroes are 2 and 3.",
            "R: Got it, thank you!"), messages())
        waitFor("the rating given") { chat().feedbackLayout.isShown }
        assertEquals(4f, chat().ratingBar.rating)
        // An indicator RatingBar cannot be changed by the user, so an existing rating stays
        // read-only.
        assertTrue(chat().ratingBar.isIndicator)
        assertFalse(chat().submitButton.isShown)
        activity.onBackPressed()
        waitForScreen(R.id.doubtsFragment)
        (current() as DoubtsFragment).binding.tvMyDoubt.performClick()
        // the tutor writes again: a pull to refresh shows three unread
        val engaged = newestRoom()
        DoubtsRoutes.tutorSays(backend.store, engaged.id, "Any questions?")
        val list = (current() as DoubtsFragment).childFragmentManager.findFragmentByTag("f0") as DoubtListFragment
        // Makes sure the list has laid out before the refresh is started.
        rows(0, 1)
        // Setting the spinner from code does not call the listener, so the test shows it and calls
        // the listener itself, as a real pull would.
        list.binding.refreshLayout.isRefreshing = true
        pullListener(list.binding.refreshLayout).onRefresh()
        waitFor("three unread") { text(rows(0, 1).single(), R.id.tvMessageCount) == "3" }
        // The fragment must turn the spinner off once the reload finishes.
        assertFalse(list.binding.refreshLayout.isRefreshing)
        // its chat has the new answer
        rows(0, 1).single().performClick()
        waitForScreen(R.id.chatFragment)
        waitFor("the history") { messages().size == 4 && chat().chatList.isShown }
        assertEquals("L: Any questions?", messages().last())
    }

    /** What a pull on the list calls. */
    private fun pullListener(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) =
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

    @Test
    fun aPhotoDoubtIsPickedCroppedGivenAChapterAndDescriptionAndSent() {
        // Without a verified phone the ask flow stops at the verification dialog, as the last test
        // shows.
        student.phoneNoVerified = true
        doubtsTab()
        val camera = cameraFromTheAskButton()
        // A helper from AppTest feeds this photo through the gallery pick and the crop that the
        // tap starts.
        pickAndCropAPhoto(photo()) { camera.binding.thumbnail.performClick() }
        chooseChapter(subject = 1, chapter = 1)
        waitForScreen(R.id.previewFragment)
        val preview = (current() as PreviewFragment).binding!!
        assertTrue(preview.imageView.drawable != null)
        preview.btnAddDescription.performClick()
        preview.descriptionInput.setText("Which organ makes bile?")
        preview.btnGetSolution.performClick()
        waitForScreen(R.id.chatFragment)
        val room = newestRoom()
        // The second subject's second chapter is the chapter the stub stores as this id.
        assertEquals(316, room.chapter)
        assertEquals("Which organ makes bile?", room.text)
        // The upload is stored under a .jpg name, and the room keeps its URL.
        assertTrue(room.media!!.endsWith(".jpg"))
        // the photo is kept and served
        val served = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(room.media!!).build()).execute()
        // Fetching the stored URL over HTTP shows the backend serves the uploaded file as a JPEG.
        assertEquals("image/jpeg", served.header("Content-Type"))
        // Asking spends a credit: the balance reads 2 here, and the cancel test shows a cancel
        // bringing it back to 3.
        assertEquals(2, student.doubtCredits)
        waitFor("the countdown") { chat().countDownLayout.isShown }
        // The chat was opened with the new room's id as its navigation argument.
        assertEquals(room.id.toString(), (current() as ChatFragment).navArgs.roomId)
    }

    @Test
    fun aTextDoubtWaitsForATutorAndTheHomeScreenReopensItsChat() {
        // Needed here for the same reason as in the photo test.
        student.phoneNoVerified = true
        doubtsTab()
        cameraFromTheAskButton()
        typeADoubt("What is a polynomial of degree zero?")
        chooseChapter(subject = 0, chapter = 1)
        waitForScreen(R.id.chatFragment)
        val room = newestRoom()
        assertEquals("What is a polynomial of degree zero?", room.text)
        // The first subject's second chapter is stored under this id.
        assertEquals(302, room.chapter)
        assertEquals(2, student.doubtCredits)
        waitFor("the countdown") { chat().countDownLayout.isShown && (current() as ChatFragment).chatViewModel.bufferTime.value != null }
        assertEquals("Connecting you to a teacher", chat().connectingHindiText.text.toString())
        // too soon to cancel
        chat().cancelButton.performClick()
        // A doubt just asked cannot be cancelled yet; the cancel test asks one 180 seconds earlier
        // and succeeds.
        toasted("You can cancel this doubt after 2 minutes")
        // back home, the doubts card's button leads to the waiting chat, not the camera
        activity.onBackPressed()
        waitForScreen(R.id.doubtsFragment)
        activity.onBackPressed()
        waitForScreen(R.id.dashboardFragment)
        // The dashboard only knows of the waiting doubt after its view model loads it, hence the
        // wait before checking the counter.
        waitFor("the waiting doubt") { (current() as DashboardFragment).batchViewModel.hasActiveChat }
        assertEquals(View.VISIBLE, activity.binding.doubtCounter.visibility)
        (current() as DashboardFragment).binding.doubtsCard.askDoubts.performClick()
        waitForScreen(R.id.chatFragment)
        assertEquals(room.id.toString(), (current() as ChatFragment).navArgs.roomId)
        waitFor("the countdown") { chat().countDownLayout.isShown }
        // and so does the doubts tab's ask button
        activity.onBackPressed()
        waitForScreen(R.id.dashboardFragment)
        activity.binding.navigation.selectedItemId = R.id.doubtsFragment
        waitForScreen(R.id.doubtsFragment)
        (current() as DoubtsFragment).binding.fabAskDoubts.root.performClick()
        waitForScreen(R.id.chatFragment)
        assertEquals(room.id.toString(), (current() as ChatFragment).navArgs.roomId)
        waitFor("the countdown") { chat().countDownLayout.isShown }
        // the tutor takes it
        DoubtsRoutes.tutorJoins(backend.store, room.id)
        // Once the tutor joins, the countdown gives way to the chat list, whose history holds only
        // the student's question.
        waitFor("the live chat") { chat().chatList.isShown && messages() == listOf("R: What is a polynomial of degree zero?") }
        assertFalse(chat().countDownLayout.isShown)
        // After the tutor joins, this preference reads 0 and not the -1 given for a missing key,
        // so the key has been written.
        assertEquals(0, Preferences().readInt("doubtRunningRoomId", -1))
    }

    @Test
    fun theLiveChatCarriesTextPhotosAndVoiceBothWaysWithTicksAndNotifications() {
        // The last argument is how long ago, in seconds, the doubt was asked; the time-out test
        // sets the same age by hand through time.
        val waiting = DoubtsRoutes.asked(backend.store, student, 311, "Is rusting a chemical change?", 60)
        doubtsTab()
        openWaitingDoubt("Is rusting a chemical change?")
        // the chat's own Back shows only while the toolbar is hidden for the wait
        assertTrue(chat().backButton.isShown)
        DoubtsRoutes.tutorJoins(backend.store, waiting.id)
        // One message in the history: the question itself.
        liveChat(1)
        assertFalse(chat().backButton.isShown)
        // the student's text goes over the socket, and the tutor's answer arrives
        chat().messageInput.setText("Or a physical one?")
        chat().sendButton.performClick()
        waitFor("my message") { messages().size == 2 }
        // Sending clears the input, which lets the same button act as the mic for the voice note
        // later on.
        assertEquals("", chat().messageInput.text.toString())
        DoubtsRoutes.tutorSays(backend.store, waiting.id, "Chemical: iron becomes iron oxide.")
        waitFor("the tutor's answer") { messages().size == 3 }
        assertEquals(listOf("R: Is rusting a chemical change?", "R: Or a physical one?", "L: Chemical: iron becomes iron oxide."), messages())
        // The backend stored the sent text as the room's second message, so it reached the server,
        // not just the screen.
        assertEquals("Or a physical one?", backend.store.chat[waiting.id]!![1]["text"])
        // the tutor reads: the student's ticks turn to seen
        assertFalse((current() as ChatFragment).chatAdapter.messages[1].seen)
        DoubtsRoutes.tutorReads(backend.store, waiting.id)
        waitFor("the seen ticks") { (current() as ChatFragment).chatAdapter.messages.all { it.seen } }
        // a photo from the gallery is cropped, uploaded and sent
        halfASecond()
        pickAndCropAPhoto(photo()) { chat().attachButton.performClick() }
        waitFor("the photo") { messages().size == 4 }
        val sentPhoto = (current() as ChatFragment).chatAdapter.messages.last().media!!
        // The adapter's URL starts with the media path the backend stored for the last message.
        assertTrue(sentPhoto.startsWith(backend.store.chat[waiting.id]!!.last()["media"] as String))
        // a voice note: hold the mic, speak, let go, and send it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val mic = chat().sendButton
        // With the input empty the send button records while held.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Waits until the chat's recording timer has counted at least two seconds.
        waitFor("two seconds recorded") { (current() as ChatFragment).lastPollTime >= 2000 }
        // Puts 800 bytes in the recording file so the upload has content to send.
        File((current() as ChatFragment).audioFilePath).writeBytes(ByteArray(800) { it.toByte() })
        // The release comes 2000 ms after the press, matching the two seconds recorded.
        mic.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 5f, 5f, 0))
        halfASecond()
        // Releasing asks whether to send the recording; the positive button sends it.
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the voice note") { messages().size == 5 }
        assertTrue((current() as ChatFragment).chatAdapter.messages.last().media!!.endsWith(".3gp"))
        // The voice note, the fifth message, is given view type 4 by the adapter.
        assertEquals(4, (current() as ChatFragment).chatAdapter.getItemViewType(4))
        // the tutor writes in another of the student's doubts: a notification, which opens that chat
        val other = DoubtsRoutes.rooms(backend.store, student).first { it.status == "engaged" && it.id != waiting.id }
        DoubtsRoutes.tutorSays(backend.store, other.id, "Did the proof make sense?")
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        waitFor("the notification") { notifications.allNotifications.isNotEmpty() }
        // Exactly one notification: a message in another doubt is notified, while the open chat's
        // own messages are not, and its list stays at five.
        val n = notifications.allNotifications.single()
        assertEquals("Message from Meera Iyer", n.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Did the proof make sense?", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(5, messages().size)
        // a message without text in a third doubt notifies too, beside the first notification
        val third = DoubtsRoutes.asked(backend.store, student, 301, "What is HCF?", 60)
        DoubtsRoutes.tutorJoins(backend.store, third.id)
        // A message with no text still produces a notification.
        DoubtsRoutes.tutorSays(backend.store, third.id, null)
        waitFor("the second notification") { notifications.allNotifications.size == 2 }
        // The intent the notification's PendingIntent would fire; the activity is destroyed and
        // rebuilt from it, as a tap from outside the app would do.
        val tap = shadowOf(n.contentIntent).savedIntent
        controller.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        waitForScreen(R.id.chatFragment)
        // The rebuilt activity opens that room's chat straight away.
        assertEquals(other.id.toString(), (current() as ChatFragment).navArgs.roomId)
        waitFor("that chat's history") { messages().lastOrNull() == "L: Did the proof make sense?" }
    }

    @Test
    fun whenTheTutorClosesTheDoubtItIsRatedOnceAndTheRatingShows() {
        val waiting = DoubtsRoutes.asked(backend.store, student, 301, "What is Euclid's division lemma?", 60)
        doubtsTab()
        openWaitingDoubt("What is Euclid's division lemma?")
        DoubtsRoutes.tutorJoins(backend.store, waiting.id)
        liveChat(1)
        DoubtsRoutes.tutorSays(backend.store, waiting.id, "a = bq + r with 0 <= r < b.")
        waitFor("the answer") { messages().size == 2 }
        DoubtsRoutes.tutorCloses(backend.store, waiting.id)
        waitFor("the rating bar") { chat().feedbackLayout.isShown && chat().submitButton.isShown }
        // Once closed, the message list gives way to the rating form.
        assertFalse(chat().contentLayout.isShown)
        // no stars: refused
        chat().submitButton.performClick()
        toasted("Please Rate the doubt")
        // Submitting with no stars sends nothing to the server.
        assertNull(waiting.rating)
        rate(4f)
        // The RatingBar's float is stored as a whole number of stars.
        assertEquals(4, waiting.rating)
        waitFor("the rating shown") { chat().feedbackLayout.isShown && chat().ratingBar.isIndicator }
        assertEquals(4f, chat().ratingBar.rating)
        assertFalse(chat().submitButton.isShown)
        // opened again from the Closed tab, it still shows the rating, read-only
        backToClosedDoubt(2, "What is Euclid's division lemma?")
        waitFor("the rating given") { chat().feedbackLayout.isShown && chat().ratingBar.isIndicator && messages().size == 2 }
        assertEquals(4f, chat().ratingBar.rating)
        assertFalse(chat().submitButton.isShown || chat().contentLayout.isShown)
    }

    @Test
    fun aClosedDoubtOpenedAfterATutorJoinedAnotherStillTakesItsRating() {
        val waiting = DoubtsRoutes.asked(backend.store, student, 301, "What is Euclid's division lemma?", 60)
        doubtsTab()
        openWaitingDoubt("What is Euclid's division lemma?")
        DoubtsRoutes.tutorJoins(backend.store, waiting.id)
        liveChat(1)
        DoubtsRoutes.tutorCloses(backend.store, waiting.id)
        waitFor("the rating bar") { chat().feedbackLayout.isShown }
        // another doubt, closed (elsewhere) and not rated yet
        val earlier = DoubtsRoutes.asked(backend.store, student, 302, "What is a zero of a polynomial?", 900).apply { status = "closed" }
        // Three closed now: the seeded one, the one just closed by the tutor, and this one.
        backToClosedDoubt(3, "What is a zero of a polynomial?")
        // The submit button shows, so this doubt can still be rated after another doubt's rating
        // form was on screen.
        waitFor("its rating bar") { chat().feedbackLayout.isShown && chat().submitButton.isShown }
        rate(3f)
        assertEquals(3, earlier.rating)
    }

    @Test
    fun aClosedDoubtNotYetRatedIsOfferedOnTheHomeScreen() {
        val answered = DoubtsRoutes.asked(backend.store, student, 301, "What is a prime factorisation?", 60)
        DoubtsRoutes.tutorJoins(backend.store, answered.id)
        DoubtsRoutes.tutorSays(backend.store, answered.id, "Writing a number as a product of primes.")
        DoubtsRoutes.tutorCloses(backend.store, answered.id)
        // Logs in without waiting for the dashboard; the unrated closed doubt brings up the
        // feedback sheet on its own.
        loginThroughTheApp()
        sheet<DoubtFeedbackDialog>().binding.button.performClick()
        waitForScreen(R.id.chatFragment)
        waitFor("the rating bar") { chat().feedbackLayout.isShown && chat().submitButton.isShown }
        rate(5f)
        assertEquals(5, answered.rating)
    }

    @Test
    fun aWaitingDoubtCanBeCancelledAfterTwoMinutesAndItsCreditComesBack() {
        // Asked 180 seconds ago, past the two minutes a doubt must wait before it can be
        // cancelled.
        val waiting = DoubtsRoutes.asked(backend.store, student, 301, "What is HCF?", 180)
        assertEquals(2, student.doubtCredits)
        // the doubts screen from the home screen's doubts card
        home()
        (current() as DashboardFragment).binding.btnDoubts.performClick()
        waitForScreen(R.id.doubtsFragment)
        openWaitingDoubt("What is HCF?")
        chat().cancelButton.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("Cancel doubt?", confirm.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Your doubt will not be answered.", confirm.findViewById<TextView>(R.id.tvMessage).text.toString())
        confirm.findViewById<View>(R.id.btnOk).performClick()
        toasted("Doubt Cancelled Successfully")
        waitForScreen(R.id.doubtsFragment)
        // Cancelling removes the room from the backend.
        assertFalse(DoubtsRoutes.rooms(backend.store, student).contains(waiting))
        assertEquals(3, student.doubtCredits)
        // Only the seeded open doubt remains on the open page.
        rows(0, 1)
    }

    @Test
    fun aDoubtNoTutorTakesInFifteenMinutesTimesOut() {
        // Asked just now, so it appears on the list; its age is set after login.
        val waiting = DoubtsRoutes.asked(backend.store, student, 301, "What is LCM?", 0)
        home()
        // asked almost fifteen minutes ago
        waiting.time = System.currentTimeMillis() - (15 * 60 - 12) * 1000
        activity.binding.navigation.selectedItemId = R.id.doubtsFragment
        waitForScreen(R.id.doubtsFragment)
        openWaitingDoubt("What is LCM?")
        // (the wall clock, which the app checks when its countdown ends, runs on while the looper ticks)
        waitFor("the time-out", 60) { Thread.sleep(150); chat().connectingText.text.toString() == "Connection Timed Out" }
        assertEquals("Ask Again", chat().cancelButton.text.toString())
        // The timed-out doubt is removed from the backend.
        assertFalse(DoubtsRoutes.rooms(backend.store, student).contains(waiting))
        // a second doubt left waiting in the same session times out too
        val next = DoubtsRoutes.asked(backend.store, student, 301, "What is HCF?", 15 * 60 - 12)
        // After the time-out the button reads "Ask Again" and leads back to the doubts tab.
        chat().cancelButton.performClick()
        waitForScreen(R.id.doubtsFragment)
        openWaitingDoubt("What is HCF?")
        waitFor("the second time-out", 60) { Thread.sleep(150); !DoubtsRoutes.rooms(backend.store, student).contains(next) }
    }

    @Test
    fun aWaitingDoubtsCountdownEndsWithTheApp() {
        DoubtsRoutes.asked(backend.store, student, 301, "What is LCM?", 60)
        doubtsTab()
        openWaitingDoubt("What is LCM?")
        val doubts = (current() as ChatFragment).chatViewModel
        // Tears the activity down while the countdown is running.
        controller.pause().stop().destroy()
        val last = doubts.bufferTime.value
        // Advances the main looper three seconds; a live countdown would publish new values in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The same object means nothing was posted after the activity was destroyed.
        assertSame(last, doubts.bufferTime.value)
        // A fresh activity goes into controller, so later steps see a running one and not the
        // destroyed one.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @Test
    fun outOfDoubtsTheDialogLeadsToTheCreditStore() {
        student.phoneNoVerified = true
        // With no credits left, asking shows the out-of-doubts dialog instead of creating a room.
        student.doubtCredits = 0
        doubtsTab()
        val camera = cameraFromTheAskButton()
        pickAndCropAPhoto(photo()) { camera.binding.thumbnail.performClick() }
        chooseChapter(subject = 1, chapter = 1)
        waitForScreen(R.id.previewFragment)
        (current() as PreviewFragment).binding!!.btnGetSolution.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnEarnDoubts).performClick()
        waitForScreen(R.id.creditStoreFragment)
        // Still only the two seeded rooms, so no doubt was created.
        assertEquals(2, DoubtsRoutes.rooms(backend.store, student).size)
    }

    @Test
    fun atNightTheTimingDialogShowsAndAnUnverifiedPhoneGoesToTheOtpSheet() {
        // 3 AM falls outside the hours doubts are taken.
        clockAt(3)
        doubtsTab()
        val camera = cameraFromTheAskButton()
        // the shutter, at 3 AM
        camera.binding.galleryButton.performClick()
        val timing = ShadowDialog.getLatestDialog()
        assertEquals("Doubts are answered from 8 AM to 10 PM", timing.findViewById<TextView>(R.id.textView37).text.toString())
        timing.findViewById<View>(R.id.btnOk).performClick()
        // Confirming the dialog leaves the camera for the doubts tab.
        waitForScreen(R.id.doubtsFragment)
        // the seeded student has not verified the phone number
        cameraFromTheAskButton()
        typeADoubt("What is an ecosystem?")
        chooseChapter(subject = 1, chapter = 1)
        val verify = ShadowDialog.getLatestDialog()
        assertEquals("Your Mobile Number is not verified", verify.findViewById<TextView>(R.id.textView37).text.toString())
        // This dialog's button opens the OTP sheet.
        verify.findViewById<View>(R.id.btnBuySP).performClick()
        sheet<OtpBottomSheet>()
        // No room was created before verification.
        assertEquals(2, DoubtsRoutes.rooms(backend.store, student).size)
    }
}
