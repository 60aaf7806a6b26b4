/*
 * Drives the app's classroom screens end to end under Robolectric. Each test signs in and opens a
 * classroom through openClassroom, then works through views, pickers and permission answers,
 * checking the fixed names, texts and counts the seeded classrooms are expected to show. Picker
 * results are content URIs registered on the shadow content resolver, so the app reads real PNG or
 * PDF bytes, and pick checks the requested MIME type before answering. Storage permission is
 * either granted before the app asks, with allowedStorageBefore, or answered after it asks, with
 * allowStorage. Assertions read laid-out RecyclerView rows and the arguments the PDF viewer
 * destination receives.
 */
package com.app.rendalix

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.ui.classroom.fragment.ClassroomHomeFragment
import com.app.rendalix.ui.classroom.fragment.sheets.AssignmentBottomSheet
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Pdfs
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.URL
import javax.imageio.ImageIO

/** Classrooms: the class chat with its attachments, assignments and their submission, resources. */
class ClassroomTest : AppTest() {
    /** Signs in, opens the class info page from the bottom bar, and a classroom from its list (0: maths, 1: science). */
    private fun openClassroom(row: Int = 0) {
        loginThroughTheApp()
        waitForScreen(R.id.dashboardFragment)
        click(R.id.mitaLorInfoFragment)
        waitForScreen(R.id.mitaLorInfoFragment)
        val rooms = activity.findViewById<RecyclerView>(R.id.rvHome)
        // Both the adapter count and the child count must reach 2. Only then are the rows laid
        // out, so findViewHolderForAdapterPosition returns a holder and the !! below does not
        // throw.
        waitFor("the student's classrooms") { rooms.adapter?.itemCount == 2 && rooms.childCount == 2 }
        rooms.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        waitForScreen(R.id.classroomHomeFragment)
    }

    /** The sheet the app shows over the classroom. */
    private fun sheet(): View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.frameContainer) as NavHostFragment
        // The wait covers both the sheet being added and its view being created, because
        // requireView on the next line throws while the view is still null.
        waitFor("the submit sheet") { host.childFragmentManager.fragments.any { it is AssignmentBottomSheet && it.view != null } }
        return host.childFragmentManager.fragments.first { it is AssignmentBottomSheet }.requireView()
    }

    /**
     * Selects a tab of the classroom home's TabLayout; in these tests index 1 shows the
     * assignments and index 2 shows the resources.
     */
    private fun tab(index: Int) {
        (current() as ClassroomHomeFragment).requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
    }

    /**
     * Looks the list up from the activity each time, so a call after a tab switch or a navigation
     * finds the view that is showing now, not a stale one.
     */
    private fun list(id: Int) = activity.findViewById<RecyclerView>(id)

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /**
     * Switches to the assignments tab and waits for the adapter to hold exactly count items; a
     * test that reloads the list calls it again for the same reason.
     */
    private fun assignments(count: Int): RecyclerView {
        tab(1)
        waitFor("$count assignments") { list(R.id.recyclerView)?.adapter?.itemCount == count }
        return list(R.id.recyclerView)
    }

    /**
     * Grants storage on the shadow application before the app runs, so the app goes straight to
     * its picker without requesting the permission that allowStorage would otherwise have to
     * answer.
     */
    private fun allowedStorageBefore() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun viewerArgs(): Bundle {
        // The viewer's url and chapterName come from the navigation arguments of the current back
        // stack entry, which is read only once the viewer destination is on screen.
        waitForScreen(R.id.pdfViewerFragment)
        return activity.navController.currentBackStackEntry!!.arguments!!
    }

    private fun chat(count: Int): RecyclerView {
        val chat = list(R.id.chatRv)
        waitFor("$count messages") { chat.adapter?.itemCount == count }
        return chat
    }

    /** The host's answer to the storage permission request: the student allows it. */
    private fun allowStorage() {
        // Reads the request the app last made through the shadow activity, and fails unless it
        // includes READ_EXTERNAL_STORAGE.
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE))
        // Grants every requested permission on the shadow application before the callback runs, so
        // a check inside the app's result handler also sees them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        // The results array is sized to the request, one PERMISSION_GRANTED per permission; for a
        // request of two permissions it is two entries long.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /** A document the picker hands back: a content URI the app can read. */
    private fun document(name: String, bytes: ByteArray): Uri {
        val uri = Uri.parse("content://com.android.providers.media.documents/document/$name")
        // The supplier builds a new stream on each open, so the app can read the same document
        // more than once, for the preview and again for the upload.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        return uri
    }

    /**
     * Encodes an 8 by 8 black RGB image as PNG with ImageIO, giving bytes a decoder accepts as a
     * real image.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    /** Answers the picker the app opened last with the result. */
    private fun pick(type: String, result: Intent) {
        // Peeks first so the wait does not consume the started intent; the next line then takes it
        // off the queue.
        waitFor("the picker") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        // A chooser wraps the real picker intent in EXTRA_INTENT, so the type is read from the
        // wrapped intent when there is one and from the started intent otherwise.
        assertEquals(type, (started.intent.getParcelableExtra(Intent.EXTRA_INTENT) ?: started.intent).type)
        // Delivers RESULT_OK with the given intent to the activity, matched to the request the app
        // started.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
    }

    @Test
    fun theClassChatShowsLinksImagesAndPdfCardsAndSendsText() {
        openClassroom()
        // Opens on the chat with three seeded messages: a text with a link at row 0, an image at
        // row 1 and a PDF card at row 2.
        var chat = chat(3)
        val welcome = row(chat, 0)
        assertEquals("Meera Iyer", text(welcome, R.id.title))
        // Accepts only a two-digit hours and minutes time, for example 09:05; a full date would
        // not match.
        assertTrue(text(welcome, R.id.dateText).matches(Regex("\\d\\d:\\d\\d")))
        val message = welcome.findViewById<TextView>(R.id.pageCount).text as Spanned
        // single throws unless the message carries exactly one clickable span, so a second link
        // would fail the test.
        val link = message.getSpans(0, message.length, ClickableSpan::class.java).single()
        assertEquals("https://rendalix.com/notes/real-numbers", message.subSequence(message.getSpanStart(link), message.getSpanEnd(link)).toString())
        link.onClick(welcome)
        // Tapping the span starts an activity whose data is the link itself.
        assertEquals("https://rendalix.com/notes/real-numbers", shadowOf(activity).nextStartedActivity.dataString)
        assertEquals(View.VISIBLE, row(chat, 1).findViewById<View>(R.id.thumbnail).visibility)
        // An image message hides its text view with INVISIBLE, so the view keeps its space but
        // shows nothing.
        assertEquals(View.INVISIBLE, row(chat, 1).findViewById<View>(R.id.pageCount).visibility)
        val card = row(chat, 2)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.infoLayout).visibility)
        assertEquals("Real Numbers worksheet.pdf", text(card, R.id.subtitle))

        type(R.id.messageInput, "Is question 4 due on Friday?")
        click(R.id.btnSend)
        // The sent text becomes a fourth row at index 3, under the signed-in student's name.
        chat = chat(4)
        assertEquals("Is question 4 due on Friday?", text(row(chat, 3), R.id.pageCount))
        assertEquals("Asha Rao", text(row(chat, 3), R.id.title))
        // After sending, the input is left empty.
        assertEquals("", activity.findViewById<EditText>(R.id.messageInput).text.toString())

        row(chat, 2).findViewById<View>(R.id.infoLayout).performClick()
        val args = viewerArgs()
        // The viewer URL is the API base from the rendalix.api.url system property plus the file's
        // path, with each space encoded as %20.
        assertEquals(System.getProperty("rendalix.api.url") + "/static/classroom/Real%20Numbers%20worksheet.pdf", args.getString("url"))
        assertEquals("Real Numbers worksheet.pdf", args.getString("chapterName"))
    }

    @Test
    fun aPdfAttachedAfterTheStoragePermissionIsUploadedAndSentAsACard() {
        openClassroom()
        chat(3)
        // A text is sent first, so the chat holds four rows before the PDF is attached.
        type(R.id.messageInput, "My answers are attached")
        click(R.id.btnSend)
        chat(4)
        click(R.id.btnPdf)
        // The app has not been granted storage yet, so tapping the PDF button makes it request the
        // permission, and the picker opens only after this grant.
        allowStorage()
        val answers = Pdfs.make("Chapter 1 answers", 1)
        // The document name is percent-encoded in the URI ("Chapter%201%20answers.pdf") and is
        // expected back decoded on the card as "Chapter 1 answers.pdf".
        pick("application/pdf", Intent().setData(document("Chapter%201%20answers.pdf", answers)))
        // the one grant opened one picker
        assertTrue(generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .none { (it.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: it.intent).type == "application/pdf" })
        waitForScreen(R.id.uploadConfirmationFragment)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pdfView).visibility)
        click(R.id.secondButton)
        waitForScreen(R.id.classroomHomeFragment)
        assertEquals("Message Send ", ShadowToast.getTextOfLatestToast())
        // The count is 3 seeded rows plus the text plus the PDF, which is 5, so the new card is at
        // index 4.
        val card = row(chat(5), 4)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.infoLayout).visibility)
        assertEquals("Chapter 1 answers.pdf", text(card, R.id.subtitle))
        // the card opens the uploaded file: the very file the student picked
        card.findViewById<View>(R.id.infoLayout).performClick()
        // Downloads the viewer's URL and compares the bytes with those picked, showing the upload
        // kept the file intact.
        assertTrue(URL(viewerArgs().getString("url")).readBytes().contentEquals(answers))
    }

    @Test
    fun anImageFromTheGalleryIsPreviewedAndSentAsAThumbnail() {
        allowedStorageBefore()
        openClassroom()
        chat(3)
        click(R.id.btnCamera)
        pick("image/*", Intent().setData(document("answer.png", png())))
        waitForScreen(R.id.uploadConfirmationFragment)
        val pages = list(R.id.rvImg)
        assertEquals(View.VISIBLE, pages.visibility)
        assertEquals(1, pages.adapter!!.itemCount)
        click(R.id.secondButton)
        waitForScreen(R.id.classroomHomeFragment)
        // The count is 3 seeded rows plus the image, which is 4, so the new thumbnail is at index
        // 3.
        val sent = row(chat(4), 3)
        assertEquals(View.VISIBLE, sent.findViewById<View>(R.id.thumbnail).visibility)
        assertEquals("Asha Rao", text(sent, R.id.title))
    }

    @Test
    fun assignmentsShowMarksAndStatusAndAreSubmittedAsImagesOrAPdf() {
        allowedStorageBefore()
        openClassroom()
        // Three assignments: a worksheet open for submission at row 0, a mock test at row 1 and a
        // checked assignment with remarks at row 2.
        val list = assignments(3)
        val worksheet = row(list, 0)
        assertEquals("Real Numbers worksheet", text(worksheet, R.id.assignmentTitle))
        assertEquals("20 Marks", text(worksheet, R.id.totalMarks))
        // The due line reads hours and minutes, then day, month name and year, each part separated
        // as shown.
        assertEquals("Due 18:30 15,Mar,2030", text(worksheet, R.id.assignmentStatus))
        assertEquals("real_numbers_worksheet.pdf", text(worksheet, R.id.pdfName))
        assertEquals(View.VISIBLE, worksheet.findViewById<View>(R.id.submitButton).visibility)
        assertEquals("Mock", text(row(list, 1), R.id.timeForTest))
        assertEquals("Assignment Checked", text(row(list, 2), R.id.assignmentStatus))
        assertEquals(View.VISIBLE, row(list, 2).findViewById<View>(R.id.remarks_btn).visibility)

        // two pages as images
        row(list, 0).findViewById<View>(R.id.submitButton).performClick()
        sheet().findViewById<View>(R.id.leftPanel).performClick()
        // Two pages come back as ClipData items rather than setData, as a multi-select picker
        // returns them, and the confirmation list shows one item per page.
        val pages = ClipData.newRawUri("page 1", document("page1.png", png())).apply { addItem(ClipData.Item(document("page2.png", png()))) }
        pick("image/*", Intent().apply { clipData = pages })
        waitForScreen(R.id.uploadConfirmationFragment)
        assertEquals(2, list(R.id.rvImg).adapter!!.itemCount)
        click(R.id.secondButton)
        waitForScreen(R.id.classroomHomeFragment)
        assertEquals("Assignment Submitted", ShadowToast.getTextOfLatestToast())
        // The list is reopened through the tab, and the status is waited on, because the update
        // arrives after the app has navigated back.
        assignments(3)
        waitFor("the worksheet submitted") { text(row(list(R.id.recyclerView), 0), R.id.assignmentStatus) == "Submitted" }

        // the mock test as a PDF
        row(list(R.id.recyclerView), 1).findViewById<View>(R.id.submitButton).performClick()
        // In the sheet, the left panel leads to image pages and the right panel to a single PDF.
        sheet().findViewById<View>(R.id.rightPanel).performClick()
        pick("application/pdf", Intent().setData(document("mock.pdf", Pdfs.make("Mock answers", 1))))
        waitForScreen(R.id.uploadConfirmationFragment)
        click(R.id.secondButton)
        waitForScreen(R.id.classroomHomeFragment)
        assignments(3)
        waitFor("the mock test submitted") { text(row(list(R.id.recyclerView), 1), R.id.assignmentStatus) == "Submitted" }
        // Once an assignment is submitted its submit button becomes INVISIBLE, so it cannot be
        // submitted again from the list.
        assertEquals(View.INVISIBLE, row(list(R.id.recyclerView), 1).findViewById<View>(R.id.submitButton).visibility)

        // an assignment's file opens in the viewer
        row(list(R.id.recyclerView), 0).findViewById<View>(R.id.pdfImage).performClick()
        val args = viewerArgs()
        assertTrue(args.getString("url")!!.endsWith("/static/classroom/real_numbers_worksheet.pdf"))
        assertEquals("Real Numbers worksheet", args.getString("chapterName"))
    }

    @Test
    fun aCheckedAssignmentShowsGradeFileAndCommentsAndTakesAComment() {
        openClassroom()
        row(assignments(3), 2).findViewById<View>(R.id.remarks_btn).performClick()
        waitForScreen(R.id.assignmentDetailFragment)
        val detail = current()!!.requireView()
        // The gained marks are filled only when the detail has loaded, so an empty text means the
        // data has not arrived yet.
        waitFor("the detail") { text(detail, R.id.totalGainMarks).isNotEmpty() }
        assertEquals("Triangles homework", text(detail, R.id.assignmentTitle))
        // The marks show as gained over total, "18 / 100".
        assertEquals("18 / 100", text(detail, R.id.totalGainMarks))
        assertEquals("triangles_answers.pdf", text(detail, R.id.pdfName))
        // A lambda rather than a value, so each call finds the list in the current view after its
        // adapter refreshes.
        val comments = { detail.findViewById<RecyclerView>(R.id.messageList) }
        waitFor("the teacher's comment") { comments().adapter?.itemCount == 1 }
        assertEquals("Meera Iyer", text(row(comments(), 0), R.id.title))
        assertEquals("Good work. Show each step in question 3.", text(row(comments(), 0), R.id.pageCount))

        detail.findViewById<EditText>(R.id.messageInput).setText("Thank you, I will redo question 3.")
        detail.findViewById<View>(R.id.fab).performClick()
        // The comment count grows from one to two, and the new comment comes last under the
        // student's name.
        waitFor("the student's comment") { comments().adapter?.itemCount == 2 }
        assertEquals("Asha Rao", text(row(comments(), 1), R.id.title))
        assertEquals("Thank you, I will redo question 3.", text(row(comments(), 1), R.id.pageCount))

        detail.findViewById<View>(R.id.pdfImage).performClick()
        val args = viewerArgs()
        assertTrue(args.getString("url")!!.endsWith("/static/classroom/triangles_answers.pdf"))
        // For a checked assignment's file the viewer is given the fixed chapter name "Question",
        // not the assignment title.
        assertEquals("Question", args.getString("chapterName"))
    }

    @Test
    fun resourceFoldersOpenTheirFilesAndBackReturnsToTheFoldersThenTheClassPage() {
        openClassroom()
        tab(2)
        // The same mainRv list shows the folders first and then, after a folder is tapped, that
        // folder's files.
        val folders = { list(R.id.mainRv) }
        waitFor("the folders") { folders().adapter?.itemCount == 2 }
        assertEquals("Chapter notes", text(row(folders(), 0), R.id.title))
        assertEquals("Total 3 Files", text(row(folders(), 0), R.id.totalFiles))
        row(folders(), 0).performClick()
        waitFor("the folder's files") { folders().adapter?.itemCount == 3 }
        assertEquals("Real Numbers notes", text(row(folders(), 0), R.id.title))
        assertEquals(View.INVISIBLE, row(folders(), 0).findViewById<View>(R.id.totalFiles).visibility)

        // Back from a folder's files stays on the classroom home, with the destination unchanged,
        // and brings the two folders back.
        activity.onBackPressed()
        waitFor("the folders again") { folders().adapter?.itemCount == 2 }
        assertEquals(R.id.classroomHomeFragment, destination())
        row(folders(), 1).performClick()
        waitFor("the sample papers") { folders().adapter?.itemCount == 1 }
        row(folders(), 0).performClick()
        val args = viewerArgs()
        assertTrue(args.getString("url")!!.endsWith("/static/classroom/sample_paper_2025.pdf"))
        assertEquals("Sample paper 2025", args.getString("chapterName"))

        // Back from the viewer returns to the classroom home, where the resources tab must be
        // selected again.
        activity.onBackPressed()
        waitForScreen(R.id.classroomHomeFragment)
        tab(2)
        waitFor("the folders") { folders()?.adapter?.itemCount == 2 }
        // Back from the folders leaves the classroom for the class info page.
        activity.onBackPressed()
        waitForScreen(R.id.mitaLorInfoFragment)
        // and the class page's own Back leaves it, not for the classroom again
        activity.onBackPressed()
        waitForScreen(R.id.dashboardFragment)
    }

    @Test
    fun aClassroomWithoutContentShowsItsEmptyViews() {
        // Row 1 is the classroom with no chat messages, assignments or resources.
        openClassroom(1)
        chat(0)
        tab(1)
        waitFor("the empty assignments") { activity.findViewById<View>(R.id.emptyItem)?.visibility == View.VISIBLE }
        // With no assignments, the list is GONE and the empty view is VISIBLE.
        assertEquals(View.GONE, list(R.id.recyclerView).visibility)
        tab(2)
        waitFor("the empty resources") { activity.findViewById<View>(R.id.toolbarInclude)?.visibility == View.VISIBLE }
    }
}
