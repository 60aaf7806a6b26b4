/*
 * Drives the discussion board end to end under Robolectric. Tests reach the feed through feed,
 * find rows by their shown title with row, which scrolls until the row is laid out, and answer
 * popup menus, dialogs, share sheets, camera, gallery and cropper results as the platform would.
 * After each step the test checks both the screen and the backend's store, through post and
 * DiscussionRoutes.posts, so every vote, report, deletion, edit and new post or answer is verified
 * on the server as well as in the UI. One test signs up as a guest instead, to show the sign-in
 * popup guarding votes, posting and replies.
 */
package com.app.rendalix

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.chip.Chip
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import stubs.backend.DiscussionRoutes
import java.io.File

/** The discussion board: the feed, a post and its answers, an answer and its replies, new and edited posts and answers. */
class DiscussionTest : AppTest() {
    /**
     * Titles of seeded posts and a promoted video, used both to find rows on screen and to look
     * posts up in the store.
     */
    companion object {
        const val ROOT_2 = "How do I prove that the square root of 2 is irrational?"
        const val ICE = "Why does ice float on water?"
        const val IRON = "How do I balance Fe + O2 = Fe2O3?"
        const val VIDEO = "Euclid's division lemma in 12 minutes"
    }

    /**
     * Reads the post straight from the backend store; single throws if no post, or more than one,
     * has the title.
     */
    private fun post(title: String) = DiscussionRoutes.posts(backend.store).single { it.title == title }

    /** Logs in and opens the discussion feed from the bottom navigation. */
    private fun feed(): RecyclerView {
        loginThroughTheApp()
        waitForScreen(R.id.dashboardFragment)
        // Selects the bottom navigation item directly, as a tap on it would.
        activity.binding.navigation.selectedItemId = R.id.torlaDorFragment
        waitForScreen(R.id.torlaDorFragment)
        return list(R.id.recycler)
    }

    /**
     * Searches the current fragment's view rather than the activity, so a list id shared by two
     * screens resolves to the one showing.
     */
    private fun list(id: Int): RecyclerView = current()!!.requireView().findViewById(id)

    /**
     * Only attached children: rows that are scrolled away or not yet laid out are not included.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * Post rows carry tvPostQuestion, while other rows such as banners carry tvTitle; if a row has
     * neither, the result is null.
     */
    private fun titleOf(row: View) = (row.findViewById<TextView>(R.id.tvPostQuestion) ?: row.findViewById(R.id.tvTitle))?.text?.toString()

    /**
     * Answers are matched by their text in tvPostDescription, since their title view may be
     * absent.
     */
    private fun shows(row: View, title: String) = titleOf(row) == title || text(row, R.id.tvPostDescription) == title

    /** The row of the list that shows this title (a post's, an answer's text or a banner's), scrolled to as the user would. */
    private fun row(list: RecyclerView, title: String): View {
        var position = 0
        waitFor("the row '$title'") {
            // Each failed check scrolls one position further, wrapping round. With 10 items it
            // tries positions 0 to 9 and then 0 again, and maxOf(1, ...) keeps the modulo defined
            // when the adapter is empty. The false keeps the wait going after the scroll.
            rows(list).any { shows(it, title) } || false.also { list.scrollToPosition(position++ % maxOf(1, list.adapter!!.itemCount)) }
        }
        return rows(list).first { shows(it, title) }
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)?.text?.toString()

    private fun screenText(id: Int) = text(current()!!.requireView(), id)

    private fun toasted(text: String) = waitFor("toast '$text'") { ShadowToast.showedToast(text) }

    /** Taps the control and answers the popup menu it opens: the titles it offers, then a tap on [choose]. */
    private fun menu(button: View, choose: Int? = null): List<String> {
        button.performClick()
        // The menu the control just opened is the latest popup the shadow recorded.
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The titles are captured before the choice is made, so the caller sees every option on
        // offer, even when the chosen item closes or changes the menu.
        val titles = (0 until popup.menu.size()).map { popup.menu.getItem(it).title.toString() }
        // Calls the app's own click listener with the chosen item, as a tap on it would; with no
        // choice the menu is only read.
        if (choose != null) shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(choose))
        return titles
    }

    /** The text the share sheet was asked to share. */
    private fun shared(): String {
        waitFor("the share sheet") { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        // The share intent is wrapped in a chooser, so the text is read from the intent in
        // EXTRA_INTENT.
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** The user pulls the list down and lets go. */
    private fun pullToRefresh(layout: SwipeRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        val x = layout.width / 2f
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
        // Moves from y 40 to 1000 in steps of 60, which is 17 moves with timestamps rising as y
        // does, far enough past the refresh threshold to start a refresh on release.
        for (y in 40..1000 step 60) layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, x, 1000f, 0))
        assertTrue(layout.isRefreshing)
        // The spinner then settles; Robolectric draws no frames, so its animation's end is signalled as a frame would.
        val spinner = (0 until layout.childCount).map { layout.getChildAt(it) }.single { it !is RecyclerView }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    /** A small real JPEG, as a camera or a gallery keeps it. */
    private fun jpeg(file: File, color: Int): File {
        // Creates missing parent folders, such as Pictures under the external files directory,
        // before writing.
        file.parentFile!!.mkdirs()
        // A 64 by 48 bitmap in one solid colour, compressed as JPEG at quality 90; the colour
        // tells the camera's shot (red) apart from the crop (blue) in the camera test.
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    /** Answers the cropper the app started, as the cropper does: the crop written to the cache, its uri in the result. */
    private fun answerTheCropper(source: Uri, color: Int) =
        answerTheCropper(source, Uri.fromFile(jpeg(File(activity.cacheDir, "cropped.jpg"), color)))

    /** Picks an option of the attachment sheet the [attach] control opens. */
    private fun attach(attach: Int, option: Int) {
        click(attach)
        waitForScreen(R.id.attachmentTypeBottomSheet)
        // The sheet's content is waited for in the latest dialog, because the destination can be
        // current before its option views exist.
        waitFor("the sheet's options") { ShadowDialog.getLatestDialog()?.findViewById<View>(option) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
    }

    @Test
    fun theFeedPagesThePostsWithBannersAndPromotedVideos() {
        val list = feed()
        // Five posts a page: the second page comes as the list nears its end, with a banner after every four posts.
        waitFor("both pages") { list.adapter!!.itemCount == 10 }
        // row scrolls as needed, so rows on the second page are reached as a user would reach
        // them.
        val first = row(list, ROOT_2)
        assertEquals("Ravi Kumar", text(first, R.id.tvPostUserName))
        assertEquals("Maths", text(first, R.id.tvSubject))
        assertEquals("Upvotes(3)", text(first, R.id.tvUpVoteCount))
        assertEquals("Answers(3)", text(first, R.id.tvAnswerCount))
        assertEquals("Answer & Earn 10", text(first, R.id.tvEarnCredit))
        // A promoted video shows its player in the row; a tap opens the video's own screen.
        val video = row(list, VIDEO)
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.videoPlayer).visibility)
        video.performClick()
        waitForScreen(R.id.videoPlayerFragment)
        // The video screen receives the promoted video's id as the string argument videoId.
        assertEquals("701", activity.navController.currentBackStackEntry!!.arguments!!.getString("videoId"))
        activity.onBackPressed()
        waitForScreen(R.id.torlaDorFragment)
        // The list is looked up again after Back, because the feed's view is recreated when the
        // fragment returns.
        val back = list(R.id.recycler)
        // A post with a best answer shows "Solved" in place of its coin count.
        assertEquals("Solved", text(row(back, IRON), R.id.tvCoinsCount))
        // The remote config's two feed cards take turns.
        row(back, "A solved chemistry question")
        // The "Join the discussion" card opens the ROOT_2 post's detail.
        row(back, "Join the discussion").performClick()
        waitForScreen(R.id.postDetailFragment)
        waitFor("the post") { screenText(R.id.tvPostQuestion) == ROOT_2 }
        // a post by a student with no photo opens as well
        activity.onBackPressed()
        waitForScreen(R.id.torlaDorFragment)
        row(list(R.id.recycler), IRON).performClick()
        waitForScreen(R.id.postDetailFragment)
        // The answer count is waited on as well, so the detail has finished loading before the
        // test ends.
        waitFor("that post") { screenText(R.id.tvPostQuestion) == IRON && screenText(R.id.answerCountText) == "1 Answer" }
    }

    @Test
    fun chipsFilterTheFeedAndAnUpvoteStaysAfterARefresh() {
        val list = feed()
        val fragmentView = current()!!.requireView()
        fragmentView.findViewById<Chip>(R.id.chipScience).performClick()
        // The science chip leaves only the ice question and the banner after it, in that order.
        waitFor("the science posts") { rows(list).mapNotNull { titleOf(it) } == listOf(ICE, "Join the discussion") }

        fragmentView.findViewById<Chip>(R.id.chipAll).performClick()
        val first = row(list, ROOT_2)
        first.findViewById<View>(R.id.btnUpVotePost).performClick()
        // The count rises at once on screen; the wait below checks that the vote also reached the
        // server.
        assertEquals("Upvotes(4)", text(first, R.id.tvUpVoteCount))
        waitFor("the vote on the server") { post(ROOT_2).upvoters.isNotEmpty() }
        first.findViewById<View>(R.id.btnReportPost).performClick()
        assertEquals("Hey, See this important post  https://rendalix.com/torlador/post/1", shared())

        // A classmate posts meanwhile; a pull brings it, and the vote is still counted.
        val classmate = backend.store.addUser(stubs.backend.Store.User().apply { firstName = "Neha"; klass = "10th" })
        // Creates an access token for the classmate in the store, so the request below posts as
        // that user, not as the signed-in student.
        val token = backend.store.token().also { backend.store.accessTokens[it] = classmate.id }
        // Posts with an empty text and numeric subject, class and board ids, the form fields the
        // post route reads.
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("title", "Is zero even?")
            .addFormDataPart("text", "").addFormDataPart("subject", "1").addFormDataPart("studentclass", "3")
            .addFormDataPart("studentboard", "1").build()
        OkHttpClient().newCall(Request.Builder().url(System.getProperty("rendalix.api.url") + "/v1/discussionWall/post/")
            .header("Authorization", "Bearer $token").post(form).build()).execute().close()
        pullToRefresh(fragmentView.findViewById(R.id.refresh))
        assertEquals("Neha", text(row(list, "Is zero even?"), R.id.tvPostUserName))
        // After the refresh the feed is reloaded from the server and the vote still counts, 4.
        assertEquals("Upvotes(4)", text(row(list, ROOT_2), R.id.tvUpVoteCount))
    }

    @Test
    fun thePostMenuEditsOrDeletesOnesOwnPostAndReportsAnyWithAReason() {
        val list = feed()
        // Someone else's post offers only Report.
        assertEquals(listOf("Report"), menu(row(list, ROOT_2).findViewById(R.id.btnMoreOptions), R.id.miReport))
        val report = ShadowDialog.getLatestDialog()
        // tapping the ticked reason again unticks it and leaves the dialog open
        report.findViewById<Chip>(R.id.chipIncompletePost).performClick()
        assertTrue(report.isShowing)
        report.findViewById<Chip>(R.id.chipOther).performClick()
        report.findViewById<View>(R.id.btnSubmit).performClick()
        // With Other ticked, submitting without a written reason is refused with a toast, and the
        // dialog stays open.
        assertEquals("Please specify reason to report", ShadowToast.getTextOfLatestToast())
        assertTrue(report.isShowing)
        report.findViewById<TextView>(R.id.etReason).text = "Copied from a guide"
        report.findViewById<View>(R.id.btnSubmit).performClick()
        assertFalse(report.isShowing)
        toasted("Thanks, we will review this post")
        // Reports are kept per reporter: the student's id maps to the typed reason.
        assertEquals(mapOf(backend.store.userByEmail(STUDENT_EMAIL).id to "Copied from a guide"), post(ROOT_2).reports)

        // The student's own post offers Edit, Delete and Report; Delete is chosen here.
        assertEquals(listOf("Edit", "Delete", "Report"), menu(row(list, ICE).findViewById(R.id.btnMoreOptions), R.id.miDelete))
        // ROOT_2 must still be present, so the wait cannot pass on a feed that is merely empty or
        // still loading.
        waitFor("the feed without the post") { rows(list).none { titleOf(it) == ICE } && rows(list).any { titleOf(it) == ROOT_2 } }
        assertTrue(DiscussionRoutes.posts(backend.store).none { it.title == ICE })
    }

    @Test
    fun aGuestGetsTheSignInPopupInsteadOfUpvotingPostingOrReplying() {
        launch()
        waitForScreen(R.id.introFragment)
        click(R.id.btnSignIn)
        waitForScreen(R.id.signInOptionsFragment)
        // Goes through the Google option into sign-up with a name and the first class, ending with
        // a guest session.
        click(R.id.btnGoogle)
        waitForScreen(R.id.signUpFragment)
        type(R.id.etName, "Kiran")
        val classes = activity.findViewById<RecyclerView>(R.id.rvClasses)
        waitFor("the classes") { classes.findViewHolderForAdapterPosition(0) != null }
        classes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        click(R.id.btnContinue)
        // getBackStackEntry throws while the dashboard is not on the back stack, so runCatching
        // turns that into false for the wait.
        waitFor("the dashboard") { runCatching { activity.navController.getBackStackEntry(R.id.dashboardFragment) }.isSuccess }
        activity.binding.navigation.selectedItemId = R.id.torlaDorFragment
        waitForScreen(R.id.torlaDorFragment)
        val list = list(R.id.recycler)
        val first = row(list, ROOT_2)
        first.findViewById<View>(R.id.btnUpVotePost).performClick()
        // A vote by a guest opens a dialog with a sign-in button, and nothing is recorded in the
        // store.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnSignIn))
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(post(ROOT_2).upvoters.isEmpty())
        click(R.id.tvOfMentors)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(R.id.torlaDorFragment, destination())

        first.performClick()
        waitForScreen(R.id.postDetailFragment)
        val answers = list(R.id.recyclerView)
        row(answers, "The same works for the square root of any prime.").performClick()
        waitForScreen(R.id.answerDetailFragment)
        waitFor("the answer") { screenText(R.id.replyCountText) == "No Replies Yet" }
        type(R.id.etReply, "Nice")
        click(R.id.addButton)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The reply was refused: no answer holds more than the one seeded reply.
        assertTrue(post(ROOT_2).answers.all { it.replies.size <= 1 })
    }

    @Test
    fun aPostShowsItsAnswersToUpvoteShareAndReport() {
        val list = feed()
        row(list, ROOT_2).performClick()
        waitForScreen(R.id.postDetailFragment)
        waitFor("the post") { screenText(R.id.tvPostQuestion) == ROOT_2 }
        assertEquals("I get stuck after assuming it is p/q.", screenText(R.id.tvPostDescription))
        assertEquals("3 Answers", screenText(R.id.answerCountText))
        assertEquals("Answer Now", screenText(R.id.tvAnswerCount))
        val card = current()!!.requireView().findViewById<View>(R.id.postItem)
        card.findViewById<View>(R.id.btnUpVotePost).performClick()
        assertEquals("Upvotes(4)", text(card, R.id.tvUpVoteCount))
        card.findViewById<View>(R.id.btnReportPost).performClick()
        // The shared text is a fixed phrase followed by the post's link, which ends in the post
        // id.
        assertEquals("Hey, See this important post  https://app.example/torlador/post/1", shared())

        val answers = list(R.id.recyclerView)
        // Answers are found by the text stored for them, so the row matches the server's first
        // answer.
        val teacher = row(answers, post(ROOT_2).answers[0].text)
        assertEquals("Faculty", text(teacher, R.id.tvRole))
        assertEquals("Replies(1)", text(teacher, R.id.tvAnswerCount))
        teacher.findViewById<View>(R.id.btnUpVotePost).performClick()
        // The vote raises this answer's count to 6.
        waitFor("the answer's vote") { text(row(answers, post(ROOT_2).answers[0].text), R.id.tvUpVoteCount) == "Upvotes(6)" }
        // Another's answer can be reported; one's own edited or deleted too. Only the post's author marks a best answer.
        assertEquals(listOf("Report"), menu(teacher.findViewById(R.id.btnMoreOptions), R.id.miReport))
        // Submitting without changing the reason records the preselected one, which the store
        // keeps as "Incomplete Answer".
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        toasted("Thanks, we will review this answer")
        val own = row(answers, "Squaring both sides first makes the even and odd steps easier to see.")
        // The student's own answer shows "You" in place of the name.
        assertEquals("You", text(own, R.id.tvPostUserName))
        assertEquals(listOf("Edit", "Delete", "Report"), menu(own.findViewById(R.id.btnMoreOptions), R.id.miDelete))
        waitFor("the list without it") { answers.childCount == 2 }
        // After the test's actions the post has 1 upvoter, the first answer has 1 upvoter, and 2
        // answers are left once the student's own has been deleted.
        val upvotes = post(ROOT_2).let { p -> listOf(p.upvoters.size, p.answers[0].upvoters.size, p.answers.size) }
        assertEquals(listOf(1, 1, 2), upvotes)
        assertEquals(mapOf(backend.store.userByEmail(STUDENT_EMAIL).id to "Incomplete Answer"), post(ROOT_2).answers[0].reports)
    }

    @Test
    fun thePostsAuthorMarksAnotherStudentsAnswerAsBest() {
        val list = feed()
        row(list, ICE).performClick()
        waitForScreen(R.id.postDetailFragment)
        val answers = list(R.id.recyclerView)
        val answer = row(answers, post(ICE).answers[0].text)
        // The best-answer strip is GONE until an answer is marked.
        assertEquals(View.GONE, answer.findViewById<View>(R.id.rightAnswer).visibility)
        // The author of the ice post sees Mark as best answer on another student's answer.
        assertEquals(listOf("Mark as best answer", "Report"), menu(answer.findViewById(R.id.btnMoreOptions), R.id.miMarkBest))
        toasted("Marked As Best Answer")
        waitFor("the best-answer strip") { row(answers, post(ICE).answers[0].text).findViewById<View>(R.id.rightAnswer).isShown }
        // Once an answer is best, its menu drops the mark option and offers only Report.
        assertEquals(listOf("Report"), menu(row(answers, post(ICE).answers[0].text).findViewById(R.id.btnMoreOptions)))
        assertEquals(post(ICE).answers[0], post(ICE).best)
    }

    @Test
    fun anAnswerShowsItsRepliesAndTakesANewOne() {
        val list = feed()
        row(list, ROOT_2).performClick()
        waitForScreen(R.id.postDetailFragment)
        row(list(R.id.recyclerView), post(ROOT_2).answers[0].text).performClick()
        waitForScreen(R.id.answerDetailFragment)
        val replies = list(R.id.resultList)
        // Both the count label and the one laid-out row must match, so the list has loaded.
        waitFor("the replies") { screenText(R.id.replyCountText) == "1 Reply" && replies.childCount == 1 }
        // The answer detail's header shows the answer's author.
        assertEquals("Meena Iyer", screenText(R.id.tvPostUserName))
        assertEquals("Thanks, that helped!", text(replies.getChildAt(0), R.id.roleText))
        type(R.id.etReply, "Why is q even then?")
        click(R.id.addButton)
        // The counter follows the number of replies: "1 Reply" becomes "2 Replies".
        waitFor("the new reply") { replies.childCount == 2 && screenText(R.id.replyCountText) == "2 Replies" }
        assertEquals("Why is q even then?", text(replies.getChildAt(1), R.id.roleText))
        assertEquals("Asha Rao", text(replies.getChildAt(1), R.id.nameText))
        assertEquals("", screenText(R.id.etReply))
        // The answer card's own count rises to Replies(2) as well.
        assertEquals("Replies(2)", screenText(R.id.tvAnswerCount))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewPostWithACameraPhotoShowsAtTheTopOfTheFeed() {
        // Granted in advance so the app can start the camera without requesting the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        feed()
        click(R.id.tvOfMentors)
        waitForScreen(R.id.newPostFragment)
        // Neither a title nor an image: refused.
        click(R.id.btnSubmit)
        // With neither a title nor an image, submitting is refused with this toast.
        assertEquals("Title is mandatory for post", ShadowToast.getTextOfLatestToast())
        type(R.id.etPostTitle, "What is the unit of resistance?")
        type(R.id.etPostDesc, "Is it the same as impedance?")
        current()!!.requireView().findViewById<Chip>(R.id.chipPhysics).performClick()

        // The titleText option of the attachment sheet starts the camera.
        attach(R.id.btnAddImage, R.id.titleText)
        waitFor("the camera") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.action)
        // The app passes its file URI in the capture intent's "output" extra.
        val photo = camera.intent.getParcelableExtra<Uri>("output")!!
        // Writes the photo where the camera would, in the external cache directory, before the
        // result arrives.
        jpeg(File(activity.externalCacheDir, "MyPhoto.jpg"), Color.RED)
        // A capture result comes without data, since the photo is already in the output file.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)
        // The cropper's result is blue while the shot is red, so the two files differ.
        answerTheCropper(photo, Color.BLUE)
        waitFor("the preview") { current()!!.requireView().findViewById<View>(R.id.ivPostImage).isShown }

        click(R.id.btnSubmit)
        toasted("Your post is published")
        waitForScreen(R.id.torlaDorFragment)
        val row = row(list(R.id.recycler), "What is the unit of resistance?")
        assertEquals("You", text(row, R.id.tvPostUserName))
        assertEquals("Physics", text(row, R.id.tvSubject))
        assertTrue(row.findViewById<View>(R.id.postImageHolder).isShown)
        val sent = post("What is the unit of resistance?")
        // The store keeps the description as text, and "3" as the class.
        assertEquals(listOf("Is it the same as impedance?", "3"), listOf(sent.text, sent.klass))
        // The image path is used as the assertion message, so a failure shows the path that was
        // actually stored.
        assertTrue(sent.image, sent.image.contains("/media/discussion/"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aNewAnswerWithAGalleryImageRaisesThePostsAnswerCount() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The device has a gallery app.
        val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(pick, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.gallery"; name = "com.example.gallery.Pick" }
        })
        val list = feed()
        row(list, IRON).performClick()
        waitForScreen(R.id.postDetailFragment)
        waitFor("the post") { screenText(R.id.answerCountText) == "1 Answer" }
        click(R.id.btnAnswerToPost)
        waitForScreen(R.id.newAnswerFragment)
        assertEquals(IRON, screenText(R.id.helperText))
        type(R.id.input, "Count the atoms on each side.")

        // The subtitleText option of the attachment sheet opens the gallery.
        attach(R.id.label, R.id.subtitleText)
        waitFor("the gallery") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.action)
        // A JPEG under Pictures in the external files directory, returned as the picked item's
        // data.
        val picked = Uri.fromFile(jpeg(File(activity.getExternalFilesDir(null), "Pictures/equation.jpg"), Color.GREEN))
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(picked))
        answerTheCropper(picked, Color.GREEN)
        waitFor("the preview") { current()!!.requireView().findViewById<View>(R.id.icon).isShown }

        click(R.id.submitButton)
        toasted("Your answer is posted")
        waitForScreen(R.id.postDetailFragment)
        // Posting raises the count from "1 Answer" to "2 Answers".
        waitFor("the raised count") { screenText(R.id.answerCountText) == "2 Answers" }
        val sent = post(IRON).answers.last()
        assertEquals("Count the atoms on each side.", sent.text)
        assertTrue(sent.image, sent.image.contains("/media/discussion/"))
        // Back leaves the post for the feed, not for the sent form
        activity.onBackPressed()
        waitForScreen(R.id.torlaDorFragment)
    }

    @Test
    fun editingAPostOrAnAnswerPrefillsTheFormAndSavesIt() {
        val list = feed()
        menu(row(list, ICE).findViewById(R.id.btnMoreOptions), R.id.miEdit)
        waitForScreen(R.id.newPostFragment)
        // The edit form opens filled with the post's existing description.
        assertEquals("Isn't a solid heavier than its liquid?", screenText(R.id.etPostDesc))
        type(R.id.etPostTitle, "Why does ice float?")
        click(R.id.btnSubmit)
        toasted("Your post is updated")
        waitForScreen(R.id.torlaDorFragment)
        // The edited title is found in the feed after saving.
        row(list(R.id.recycler), "Why does ice float?")

        row(list(R.id.recycler), ROOT_2).performClick()
        waitForScreen(R.id.postDetailFragment)
        val own = row(list(R.id.recyclerView), "Squaring both sides first makes the even and odd steps easier to see.")
        menu(own.findViewById(R.id.btnMoreOptions), R.id.miEdit)
        waitForScreen(R.id.newAnswerFragment)
        // The answer form opens filled with the answer's current text.
        assertEquals("Squaring both sides first makes the even and odd steps easier to see.", screenText(R.id.input))
        type(R.id.input, "Square both sides first.")
        click(R.id.submitButton)
        toasted("Your answer is updated")
        waitForScreen(R.id.postDetailFragment)
        row(list(R.id.recyclerView), "Square both sides first.")
        // Editing an answer leaves the count at 3, since nothing is added.
        assertEquals("3 Answers", screenText(R.id.answerCountText))
    }
}
