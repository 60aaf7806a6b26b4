/*
 * Robolectric UI tests for the mock-test flow, driven through the activity and backend stubs that
 * AppTest provides. Helpers such as rows, dialog and report wait until a list, navigation dialog
 * or report screen has content before they return it, and idle advances the main looper's clock so
 * countdowns and timers run. The helpers chain: openChapter signs in and reaches a chapter's test
 * list, startTest starts a test from that list, and takeTheFirstTest uses both and answers page by
 * page. After the UI steps, the tests read TestRoutes' records on backend.store to check what the
 * app sent.
 */
package com.app.rendalix

import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.test.ui.listeners.TestQuestionFragment
import app.ui.binding.OptionItemBinding2
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment
import com.app.rendalix.ui.test.fragments.AllQueDialogFragment
import com.app.rendalix.ui.test.fragments.ContinueTestBottomSheet
import com.app.rendalix.ui.test.fragments.InstructionsDialog
import com.app.rendalix.ui.test.fragments.TestFragment
import com.app.rendalix.ui.test.fragments.TestReportFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.Store
import stubs.backend.TestRoutes
import java.time.Duration

/** Mock tests: the study-material hub's tests tab, the chapters and tests, taking a test, and its report. */
class MockTestsTest : AppTest() {
    /** A list on screen (or in [root]), once it shows at least [n] rows. */
    private fun rows(id: Int, n: Int, root: () -> View? = { activity.window.decorView }): RecyclerView {
        // The root lambda is called again on every poll, so a dialog's view that appears later is
        // still found. A list is counted by its attached children, not by its adapter's size.
        waitFor("${activity.resources.getResourceEntryName(id)} rows") { (root()?.findViewById<RecyclerView>(id)?.childCount ?: 0) >= n }
        // The wait above has seen this list, so the !! holds unless the root changes between the
        // wait and this lookup.
        return root()!!.findViewById(id)
    }

    /**
     * Reads [id] in each attached row and throws if any row lacks that view. Rows scrolled off
     * screen are not included.
     */
    private fun RecyclerView.texts(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** A dialog screen the navigation shows, once it is up. */
    private inline fun <reified T : Fragment> dialog(): T {
        // Navigation dialogs are children of the NavHostFragment, not of the activity's fragment
        // manager, so the search starts at the host.
        val host = activity.supportFragmentManager.findFragmentById(R.id.frameContainer) as NavHostFragment
        // The wait also needs a view, so callers can use the fragment's binding at once.
        waitFor(T::class.java.simpleName) { host.childFragmentManager.fragments.any { it is T && it.view != null } }
        // If more than one T is present, the first one in the manager's list is returned.
        return host.childFragmentManager.fragments.first { it is T } as T
    }

    /**
     * Runs every main-looper task that falls due within the given seconds of simulated time.
     * Countdowns and test timers move forward only through this.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Throws ClassCastException if the screen on show is not the dashboard, so callers first wait
     * for it.
     */
    private fun home() = (current() as DashboardFragment).binding

    /** Signs in and opens a chapter's tests: Study Material from the bottom navigation (or the home's tests), Maths, the chapter. */
    private fun openChapter(chapter: Int = 0, fromHomeTests: Boolean = false) {
        // Needs a fresh session; each test calls this or loginThroughTheApp only once, at its
        // start.
        loginThroughTheApp()
        waitForScreen(R.id.dashboardFragment)
        if (fromHomeTests) {
            // The home's tests section is clicked only once it is on screen, because a hidden
            // button's click does nothing visible to the test.
            waitFor("the home's tests") { home().mockTestsSection.root.isShown }
            home().mockTestsSection.button.performClick()
        } else {
            // Clicking the bottom navigation's item view switches tabs the same way a user tap
            // does.
            activity.binding.navigation.findViewById<View>(R.id.studyMaterialFragment).performClick()
        }
        waitForScreen(R.id.studyMaterialFragment)
        // Maths is the first subject row; the wait for two rows makes sure the list is filled
        // before the click.
        rows(R.id.rvMockTestSubject, 2).getChildAt(0).performClick()
        waitForScreen(R.id.testDashBoardFragment)
        // For chapter n, at least n + 1 rows must be attached before row n is clicked.
        rows(R.id.rvTestChapters, chapter + 1).getChildAt(chapter).performClick()
        waitForScreen(R.id.testListFragment)
    }

    /** START on a test of the list, and the instructions' Start once its countdown has run; the test on screen. */
    private fun startTest(row: Int): TestFragment {
        // Only START buttons on attached rows can be reached, so a row further down must be on
        // screen.
        rows(R.id.rvTestList, row + 1).getChildAt(row).findViewById<View>(R.id.btnStartTest).performClick()
        // The button reference is taken before idling, so the countdown is watched on the same
        // view.
        val start = dialog<InstructionsDialog>().binding.btnStart
        // Nine seconds of simulated time matches the "Start Test (9)" countdown that
        // aStudentTakesATest checks.
        idle(9)
        waitFor("the countdown") { start.isEnabled }
        start.performClick()
        // A non-empty attempted count shows the test's questions have loaded, not just that the
        // screen is open.
        waitFor("the test") { current() is TestFragment && !(current() as TestFragment).binding.tvAttemptedCount.text.isNullOrEmpty() }
        // Later calls use this fragment instance; it is still the instance on screen only while
        // the test lasts.
        return current() as TestFragment
    }

    /** The question page at [position] of the test on screen. */
    private fun TestFragment.page(position: Int) =
        childFragmentManager.fragments.filterIsInstance<TestQuestionFragment>().first { it.position == position }

    /**
     * Option indices 0 to 3 map to option1 to option4. page throws NoSuchElementException if that
     * question page has not been created as a child fragment yet.
     */
    private fun TestFragment.option(position: Int, option: Int) =
        page(position).binding.run { listOf(option1, option2, option3, option4)[option] }

    /**
     * A chosen option is recognised only by its card's stroke colour matching bestAnswerGreen; no
     * other state is read.
     */
    private fun OptionItemBinding2.isHighlighted() = card.strokeColor == ContextCompat.getColor(activity, R.color.bestAnswerGreen)

    /** The numbered buttons' fill colours (a MaterialButton's background shape, inside its ripple and inset). */
    private fun RecyclerView.fills() = (0 until childCount).map {
        // The casts follow a fixed drawable nesting and throw ClassCastException if a button's
        // background is built another way; tintList!! fails on an untinted shape.
        val ripple = getChildAt(it).findViewById<MaterialButton>(R.id.btnQuestion).background as LayerDrawable
        (((ripple.getDrawable(0) as InsetDrawable).drawable as LayerDrawable).getDrawable(1) as MaterialShapeDrawable).tintList!!.defaultColor
    }

    /**
     * Resolves against the activity, so the colours match what the views got from the same
     * context.
     */
    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    /** Takes test 1 of Real Numbers: page by page the option given (null skips), then Finish Exam; the report on screen. */
    private fun takeTheFirstTest(vararg choices: Int?): TestReportFragment {
        // Always opens the first chapter and starts its first test, row 0.
        openChapter()
        // Each entry of choices is a page index paired with an option index, for example 2 on page
        // 0 clicks option3 of question 1.
        val test = startTest(0)
        // After the last page, Next reads "Finish Exam", so four choices on a four-question test
        // also submit it.
        choices.forEachIndexed { position, choice ->
            if (choice != null) test.option(position, choice).root.performClick()
            // Next is pressed even on a skipped page, so the pager always moves on by one.
            test.binding.btnNext.performClick()
            // One simulated second lets the pager's move and the recorded time for the page settle
            // before the next page is used.
            idle(1)
        }
        // If fewer choices than questions are given, the test is never submitted and report()
        // waits without success.
        return report()
    }

    private fun report(): TestReportFragment {
        // The safe cast lets the wait keep polling while other screens are on show; an empty score
        // means the result has not arrived yet.
        waitFor("the report") { (current() as? TestReportFragment)?.binding?.tvScore?.text?.isNotEmpty() == true }
        return current() as TestReportFragment
    }

    /**
     * Looked up again on every read, so it reflects changes the app made in the store after login.
     */
    private val student: Store.User get() = backend.store.userByEmail(STUDENT_EMAIL)

    @Test
    fun theTestsTabListsSubjectsChaptersAndTests() {
        // Going in from the home section checks that it reaches the same chapter list as the
        // bottom navigation.
        openChapter(fromHomeTests = true)
        assertEquals("Test Series", activity.binding.toolbar.tvTitle.text.toString())
        assertEquals("Real Numbers", activity.findViewById<TextView>(R.id.tvChapterName).text.toString())
        val tests = rows(R.id.rvTestList, 4)
        assertEquals(listOf("Real Numbers: Test 1", "Real Numbers: Test 2", "Real Numbers: Test 3", "Real Numbers: Test 4"), tests.texts(R.id.tvTestName))
        // 16 marks for 4 questions is 4 marks a question, the same rate the score in the report
        // test is built from.
        assertEquals("4 Qs, 10 mins, 16 marks", tests.texts(R.id.tvTestInfo)[0])
        assertEquals(listOf("START", "START", "START", "START"), tests.texts(R.id.btnStartTest))
        // Back from the test list returns to the chapters of the subject.
        activity.onBackPressed()
        waitForScreen(R.id.testDashBoardFragment)
        val chapters = rows(R.id.rvTestChapters, 2)
        assertEquals("Maths Mocktest Chapters", activity.binding.toolbar.title.text.toString())
        assertEquals(listOf("Real Numbers", "Polynomials"), chapters.texts(R.id.tvChapterName))
        // The counts are read as the app prints them, grammar included.
        assertEquals(listOf("4 Free Tests", "1 Free Tests"), chapters.texts(R.id.tvTestCount))
        chapters.getChildAt(1).performClick()
        waitForScreen(R.id.testListFragment)
        rows(R.id.rvTestList, 1).getChildAt(0).findViewById<View>(R.id.btnStartTest).performClick()
        // The instructions dialog opens on top of the test screen's back-stack entry, so that
        // entry already carries the chosen test's id.
        waitForScreen(R.id.instructionsDialog)
        assertEquals(811, activity.navController.getBackStackEntry(R.id.testFragment).arguments!!.getInt("testId"))
    }

    @Test
    fun aStudentTakesATest() {
        openChapter()
        // Started by hand, not with startTest, so the countdown text and disabled state can be
        // checked before any idling.
        rows(R.id.rvTestList, 1).getChildAt(0).findViewById<View>(R.id.btnStartTest).performClick()
        val instructions = dialog<InstructionsDialog>().binding
        assertEquals("Real Numbers: Test 1", instructions.tvTitle.text.toString())
        assertEquals("4 Questions", instructions.tvTotalQs.text.toString())
        assertTrue(instructions.tvInstructions.text.contains("1 marks will be deducted for every incorrect answer"))
        // The label shows the seconds left; the button stays disabled until the count runs out.
        waitFor("the countdown") { instructions.btnStart.text.toString() == "Start Test (9)" }
        assertFalse(instructions.btnStart.isEnabled)
        idle(9)
        waitFor("the countdown's end") { instructions.btnStart.isEnabled }
        instructions.btnStart.performClick()
        waitForScreen(R.id.testFragment)
        val test = current() as TestFragment
        val b = test.binding
        assertEquals("0/4", b.tvAttemptedCount.text.toString())
        // The clock starts at the test's 10 minutes.
        assertEquals("00:10:00", b.tvTime.text.toString())
        idle(65)
        // 65 simulated seconds off 600 leaves 535, which is 8 minutes 55 seconds.
        assertEquals("00:08:55", b.tvTime.text.toString())
        // Question 1: the third option.
        assertEquals("The HCF of 12 and 18 is", test.page(0).binding.tvQuestionText.text.toString())
        // Choosing an option at once raises the attempted count; no Next is needed.
        test.option(0, 2).root.performClick()
        assertTrue(test.option(0, 2).isHighlighted())
        assertEquals("1/4", b.tvAttemptedCount.text.toString())
        // Question 2: the first option, changed to the second.
        b.btnNext.performClick()
        idle(1)
        assertEquals(1, b.vpQuestions.currentItem)
        // Choosing a second option on the same page moves the highlight instead of adding a second
        // answer, so the count rises only by one.
        test.option(1, 0).root.performClick()
        test.option(1, 1).root.performClick()
        assertFalse(test.option(1, 0).isHighlighted())
        assertTrue(test.option(1, 1).isHighlighted())
        assertEquals("2/4", b.tvAttemptedCount.text.toString())
        // Question 3: chosen, then cleared.
        b.btnNext.performClick()
        idle(1)
        test.option(2, 3).root.performClick()
        assertEquals("3/4", b.tvAttemptedCount.text.toString())
        // Here btnFinishTest clears the choice on page 3: the highlight goes and the count falls
        // back to 2/4.
        b.btnFinishTest.performClick()
        assertFalse(test.option(2, 3).isHighlighted())
        assertEquals("2/4", b.tvAttemptedCount.text.toString())
        // The numbered buttons: answered, answered, the current one, not answered.
        assertEquals(listOf(color(R.color.testAnswered), color(R.color.testAnswered), color(R.color.white), color(R.color.testNotAnswered)), b.rvBottomBar.fills())
        // The grid of all questions jumps to the last one.
        b.btnOptions.performClick()
        // The root lambda points rows at the all-questions dialog's view instead of the window.
        val grid = rows(R.id.rvQuestions, 4) { dialog<AllQueDialogFragment>().view }
        // The grid and the bottom bar must show the same status colours button for button.
        assertEquals(b.rvBottomBar.fills(), grid.fills())
        grid.getChildAt(3).findViewById<View>(R.id.btnQuestion).performClick()
        // The grid closes and shows the test again, on the fourth question.
        waitFor("the last question") { b.vpQuestions.currentItem == 3 && destination() == R.id.testFragment }
        assertEquals("Finish Exam", b.btnNext.text.toString())
        // A real sleep rather than looper idling, so the time measured on the last question
        // reaches a whole second, which the check on its time relies on.
        Thread.sleep(1100)
        test.option(3, 0).root.performClick()
        b.btnNext.performClick()
        val report = report()
        assertEquals("3/4", report.binding.tvAttempted.text.toString())
        // what was sent: the choices, and the time spent on each question (a second at least on the last)
        val sent = TestRoutes.attempts(backend.store).last()
        // The map's values are read in order and compared with the questions. A skipped question
        // is sent with an empty choice and attempted false.
        assertEquals(listOf("80113", "80122", "", "80141"), sent.answers.values.map { it.get("choice").asString })
        assertEquals(listOf(true, true, false, true), sent.answers.values.map { it.get("attempted").asBoolean })
        assertTrue(sent.answers.values.last().get("time").asInt >= 1)
        // The total time sent must equal the sum of the per-question times.
        assertEquals(sent.answers.values.sumOf { it.get("time").asInt }, sent.timeSpent)
    }

    @Test
    fun theReportScoresRanksAndReviewsTheAttempt() {
        // right, wrong, skipped, right: 4 + 4 - 1 = 7 of 16; the seed has 16, 7 and 3 from others
        val report = takeTheFirstTest(2, 0, null, 0)
        val b = report.binding
        assertEquals("Test Report", activity.binding.toolbar.tvTitle.text.toString())
        assertEquals("7", b.tvScore.text.toString())
        assertEquals("3/4", b.tvAttempted.text.toString())
        // Accuracy is 2 right of 3 answered, printed as 66.67.
        assertEquals("66.67 %", b.tvAccuracy.text.toString())
        // With other scores of 16, 7 and 3, this 7 beats only the 3: 1 of 4 takers, which is 25.0.
        assertEquals("25.0", b.tvPercentile.text.toString())
        // Equal scores share a rank, so the 16 is rank 1 and both 7s are rank 2.
        assertEquals("Congrats Asha Rao !\nYour rank is 2 out of 4 Test Takers\n You are better than 25.0% of the\n Test Takers",
            b.includeScoreCard.tvCongrats.text.toString())
        assertEquals("Out of 4 Questions, you solved 2 Questions Correctly, 1 Questions incorrectly and skipped 1 Questions.",
            b.includeTimeAccuracy.tvAccuracyRemarks.text.toString())
        assertTrue(b.includeTimeAccuracy.tvTimeBreakRemarks.text.startsWith("Out of "))
        // Question-wise: your choice (check1) against the right one (check2), and the solution.
        b.tvQsWiseReport.performClick()
        // The question-wise tab hides the time and accuracy section.
        assertEquals(View.GONE, b.includeTimeAccuracy.root.visibility)
        // Only three rows are waited for, but texts reads all four, so the fourth must also be
        // attached by then.
        val answers = rows(R.id.rvAnswers, 3)
        assertEquals(listOf("You correctly solved this question.", "You got this question wrong.", "You Skipped this question.",
            "You correctly solved this question."), answers.texts(R.id.tvExplanationText))
        val second = report.binding.includeQsWiseReport.rvAnswers.getChildAt(1)
        // In each of the four option views, the given check icon is visible or not.
        fun ticks(row: View, id: Int) = listOf(R.id.option1, R.id.option2, R.id.option3, R.id.option4).map { row.findViewById<View>(it).findViewById<View>(id).visibility == View.VISIBLE }
        // The second question's answer was option 1 (index 0), and ivCheck1 marks it.
        assertEquals(listOf(true, false, false, false), ticks(second, R.id.ivCheck1))
        // ivCheck2 marks option 2 as the right one, so the two checks differ on this wrong answer.
        assertEquals(listOf(false, true, false, false), ticks(second, R.id.ivCheck2))
        assertEquals("The smallest number that both 4 and 6 divide is 12.", second.findViewById<TextView>(R.id.textView91).text.toString())
        // Top performers and remarks.
        b.tvTopPerformers.performClick()
        val top = rows(R.id.rvTopPerformers, 3)
        assertEquals(listOf("Ravi Kumar", "Asha Rao", "Meera Shah"), top.texts(R.id.tvName))
        // The two scores of 7 share rank 2, as in the score card.
        assertEquals(listOf("Rank: 1", "Rank: 2", "Rank: 2"), top.texts(R.id.tvrank))
        b.tvPersonalizedRemarks.performClick()
        assertEquals(listOf("Accuracy: You got 2 of the 3 questions you answered right.", "Attempts: You left 1 of 4 questions unanswered."),
            rows(R.id.rvRemarks, 2).texts(R.id.tvRemark))
        // Share on WhatsApp: the score and the card image, readable by the receiver.
        b.includeScoreCard.btnScore.performClick()
        // The share goes through a chooser whose EXTRA_INTENT carries the real share intent.
        val chooser = shadowOf(activity).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.whatsapp", share.`package`)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("scored 7/16"))
        // The read grant lets the receiving app open the card image's URI.
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // Back: the test list, where the test now opens its result; so does the home screen's row.
        val resultId = activity.navController.currentBackStackEntry!!.arguments!!.getInt("resultId")
        activity.onBackPressed()
        waitForScreen(R.id.testListFragment)
        // The list reloads after the attempt, and the first test's button reads Result instead of
        // START.
        waitFor("the Result button") { rows(R.id.rvTestList, 4).texts(R.id.btnStartTest)[0] == "Result" }
        rows(R.id.rvTestList, 4).getChildAt(0).findViewById<View>(R.id.btnStartTest).performClick()
        assertEquals("7", report().binding.tvScore.text.toString())
        // Opening from the list shows the same stored result, not a new attempt.
        assertEquals(resultId, activity.navController.currentBackStackEntry!!.arguments!!.getInt("resultId"))
        activity.binding.navigation.findViewById<View>(R.id.dashboardFragment).performClick()
        // The pager's btnStart is searched for only once the dashboard is current; the ?. lets the
        // wait go on while that view is absent.
        waitFor("the home's Result") { current() is DashboardFragment && home().mockTestsSection.pager.findViewById<TextView>(R.id.btnStart)?.text == "Result" }
        home().mockTestsSection.pager.findViewById<View>(R.id.btnStart).performClick()
        assertEquals("7", report().binding.tvScore.text.toString())
        assertEquals(resultId, activity.navController.currentBackStackEntry!!.arguments!!.getInt("resultId"))
    }

    @Test
    fun backAsksBeforeQuittingAndTheInstructionsCanQuit() {
        openChapter()
        // Back on the instructions leaves the test.
        rows(R.id.rvTestList, 1).getChildAt(0).findViewById<View>(R.id.btnStartTest).performClick()
        // Back on the instructions pops both the dialog and the test entry under it.
        dialog<InstructionsDialog>().binding.btnBack.performClick()
        waitForScreen(R.id.testListFragment)
        // Once started, back asks: continue stays, quit leaves without submitting.
        val test = startTest(0)
        activity.onBackPressed()
        // firstButton of the sheet means continue and secondButton means quit.
        dialog<ContinueTestBottomSheet>().binding.firstButton.performClick()
        waitForScreen(R.id.testFragment)
        // Continuing keeps the same test instance, so the answers and timer are not reset.
        assertTrue(current() === test)
        activity.onBackPressed()
        dialog<ContinueTestBottomSheet>().binding.secondButton.performClick()
        waitForScreen(R.id.testListFragment)
        // No attempt from this student means quitting did not submit the test.
        assertTrue(TestRoutes.attempts(backend.store).none { it.user == student.id })
    }

    @Test
    fun aQuestionIsReportedWithTheTickedReasons() {
        openChapter()
        val test = startTest(0)
        // The report is for the second question, the page on show after Next.
        test.binding.btnNext.performClick()
        idle(1)
        // No reason ticked: nothing is sent.
        test.binding.reportButton.performClick()
        // The report dialog is a plain Dialog, so it is found through ShadowDialog rather than the
        // navigation host.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        // With no reason ticked, the toast is shown and nothing reaches the store, as the later
        // single-entry check shows.
        assertEquals("Please select the reason", ShadowToast.getTextOfLatestToast())
        // the dialog stays open for a reason to be ticked
        assertTrue(dialog.isShowing)
        dialog.findViewById<CheckBox>(R.id.cbMissingImage).isChecked = true
        dialog.findViewById<CheckBox>(R.id.cbIncorrectQue).isChecked = true
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals("Your report is submitted. Thank you.", ShadowToast.getTextOfLatestToast())
        waitFor("the report to arrive") { TestRoutes.reports(backend.store).isNotEmpty() }
        // The ticked reasons are joined with commas in the order the boxes appear, not the order
        // they were ticked.
        assertEquals(listOf(mapOf("question" to 8012, "text" to "Missing Image,Incorrect Question")), TestRoutes.reports(backend.store))
        // A successful submit closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theTimerEndOrSubmitSendsTheAnswers() {
        openChapter()
        // Test 2 (5 minutes): one answer, then the time runs out.
        val test = startTest(1)
        test.option(0, 0).root.performClick()
        // Two seconds past the 5 minutes let the timer's end run and submit the one answer.
        idle(5 * 60 + 2)
        assertEquals("1/2", report().binding.tvAttempted.text.toString())
        // One correct answer at 4 marks scores 4.
        assertEquals("4", report().binding.tvScore.text.toString())
        // Test 3: Submit on its first page.
        activity.onBackPressed()
        waitForScreen(R.id.testListFragment)
        // startButton submits at once, even on the first page with nothing answered.
        startTest(2).binding.startButton.performClick()
        assertEquals("0/2", report().binding.tvAttempted.text.toString())
        // Only this student's attempts are kept, in the order they were submitted, one for each
        // test.
        assertEquals(listOf(802, 803), TestRoutes.attempts(backend.store).filter { it.user == student.id }.map { it.test })
    }

    @Test
    fun aTestThatFailsToLoadOrSubmitIsReported() {
        openChapter()
        val test = startTest(1)
        // The test is withdrawn while it is taken: the submission fails and the test closes.
        TestRoutes.seed(backend.store).getAsJsonObject("tests").remove("802")
        test.binding.startButton.performClick()
        waitForScreen(R.id.testListFragment)
        assertEquals("An error occurred...", ShadowToast.getTextOfLatestToast())
        // The list leaves it out; one withdrawn after the list came no longer loads.
        assertEquals(listOf("Real Numbers: Test 1", "Real Numbers: Test 3", "Real Numbers: Test 4"), rows(R.id.rvTestList, 3).texts(R.id.tvTestName))
        // This test is removed after the list has loaded, so its row is still there but fetching
        // the test fails.
        TestRoutes.seed(backend.store).getAsJsonObject("tests").remove("803")
        rows(R.id.rvTestList, 3).getChildAt(1).findViewById<View>(R.id.btnStartTest).performClick()
        waitFor("the error") { ShadowToast.getTextOfLatestToast() == "An Error while loading Test" }
        // When loading fails, the test screen stays open with its content hidden.
        assertEquals(View.GONE, (current() as TestFragment).binding.contentLayout.visibility)
    }

    @Test
    fun aClassWithoutTestsShowsNotFound() {
        // The class is changed before login, so the profile the app receives already has it.
        student.klass = "12th"
        loginThroughTheApp()
        waitForScreen(R.id.dashboardFragment)
        activity.binding.navigation.findViewById<View>(R.id.studyMaterialFragment).performClick()
        // The second subject row is used here, not Maths as in openChapter.
        rows(R.id.rvMockTestSubject, 2).getChildAt(1).performClick()
        waitForScreen(R.id.testDashBoardFragment)
        waitFor("not found") { activity.findViewById<View>(R.id.tvNotFound).isShown }
        // An empty adapter together with the not-found view means an empty result is shown, not a
        // list that is still loading.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.rvTestChapters).adapter!!.itemCount)
    }
}
