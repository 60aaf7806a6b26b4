/*
 * Drives the study screens: the study-material hub's video sections and chapters, the YouTube web
 * player, the documents tree, and the NCERT book, solution, revision-note and syllabus PDFs. It
 * checks the texts each list shows, and for videos also the likes and views the backend stores.
 * `ShadowPdfium` replaces the PDF library's native open, page-count and page-size calls, so the
 * PDF viewer gets a page count from the served file and can show its page counter. Video tests
 * must call `playerReady()` after the player screen opens: it wakes the player with a connectivity
 * broadcast and then answers through the page's JavaScript bridge. Only after that does
 * `waitForPlaying` see a `loadVideo` call. The list helpers poll until rows are laid out, because
 * `RecyclerView` and `ViewPager2` only create views for bound rows.
 */
package com.app.rendalix

import android.app.DownloadManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.credit.EarnCreditFragment
import com.app.rendalix.ui.dashboard.fragments.DashboardFragment
import com.google.android.material.tabs.TabLayout
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.shockwave.pdfium.util.Size
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.backend.DashboardRoutes
import java.io.IOException
import java.time.Duration

/**
 * pdfium's native libraries are Android builds that do not load on this host: PdfiumCore logs "Native libraries failed
 * to load" and opening a document throws UnsatisfiedLinkError, so the viewer says "Could not open this PDF". Here its
 * native calls read the served file instead: its page count and A4 page size (the pages render blank).
 */
@Implements(className = "com.shockwave.pdfium.PdfiumCore", isInAndroidSdk = false)
class ShadowPdfium {
    /**
     * Maps each document handle to the number of pages found in its data. Handles are the map's
     * size after the insert, so the first document opened is 1, the second is 2, and so on.
     */
    private val pages = mutableMapOf<Long, Int>()

    @Implementation
    protected fun nativeOpenMemDocument(data: ByteArray, password: String?): Long {
        // ISO-8859-1 turns each byte into exactly one character, so binary parts of the PDF can't
        // make decoding fail, and the ASCII markers read back unchanged.
        val text = String(data, Charsets.ISO_8859_1)
        // Data without the `%PDF-` header fails with the same `IOException` message the library
        // uses, which the viewer treats as a broken file.
        if (!text.startsWith("%PDF-")) throw IOException("File not in PDF format or corrupted")
        // Counts the page objects, not the page-tree node whose type is `/Pages`. A file with
        // three `/Type /Page` entries reports 3 pages, which the viewer shows as "1/3".
        pages[pages.size + 1L] = Regex("/Type /Page\\b(?!s)").findAll(text).count()
        return pages.size.toLong()
    }

    /**
     * A handle this shadow never gave out reports 0 pages.
     */
    @Implementation
    protected fun nativeGetPageCount(doc: Long) = pages[doc] ?: 0

    /**
     * A4 is 595×842 points at 72 per inch, scaled to the requested dpi. At 144 dpi that is
     * 1190×1684; the multiplication comes before the integer division, so little is lost to
     * rounding.
     */
    @Implementation
    protected fun nativeGetPageSizeByIndex(doc: Long, index: Int, dpi: Int) = Size(595 * dpi / 72, 842 * dpi / 72)
}

/** Videos and study documents: the study-material hub's Videos and Docs tabs, the player, PDFs, NCERT books. */
@Config(instrumentedPackages = ["com.shockwave.pdfium"], shadows = [ShadowPdfium::class])
class StudyTest : AppTest() {
    /**
     * Logs in through the app's own screens and waits for the dashboard, where every test starts.
     */
    private fun home() {
        loginThroughTheApp()
        waitForScreen(R.id.dashboardFragment)
    }

    private fun hubTab(index: Int) {
        // Selecting the bottom-navigation item makes the navigation open the hub.
        activity.binding.navigation.selectedItemId = R.id.studyMaterialFragment
        waitForScreen(R.id.studyMaterialFragment)
        // The hub first turns to the tab its arguments name.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        // The tab is selected only after that wait, so the hub's own first turn can't override the
        // choice; 1 is Videos and 2 is Docs.
        current()!!.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(index)!!.select()
    }

    /**
     * A depth-first search that checks the view itself and then each child in order. It returns
     * the first match, or null if nothing in the tree is of the type.
     */
    private fun <T : View> find(v: View, type: Class<T>): T? {
        if (type.isInstance(v)) return type.cast(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), type)?.let { return it }
        return null
    }

    /** A pager's page, once it is laid out. */
    private fun page(pager: ViewPager2, position: Int): View? =
        (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView

    private fun list(id: Int): RecyclerView = current()!!.requireView().findViewById(id)

    /** The texts of a view in each shown row of a list. */
    private fun texts(list: RecyclerView, id: Int) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /**
     * The list lambda is called again on each poll, so a list that appears or is replaced later is
     * still found. It waits for an exact count of laid-out rows, not for at least that many.
     */
    private fun rows(what: String, list: () -> RecyclerView?, count: Int): RecyclerView {
        waitFor(what) { list()?.childCount == count }
        return list()!!
    }

    private fun text(id: Int) = current()!!.requireView().findViewById<TextView>(id).text.toString()

    /**
     * The title is in the activity's shared toolbar, not in the fragment, so it changes with each
     * destination.
     */
    private fun toolbar() = activity.binding.toolbar.tvTitle.text.toString()

    private fun drawer(item: Int) {
        activity.binding.navigationView.menu.performIdentifierAction(item, 0)
    }

    /**
     * Looks through every section's video arrays for class "3" in the backend's seeded data, then
     * through each entry's `data` list, for the one with this `video_id`. The tests poll it for
     * likes and views that the app sent. An unknown id throws.
     */
    private fun video(id: Int) = DashboardRoutes.seed(backend.store).getAsJsonObject("classes").getAsJsonObject("3")
        .getAsJsonObject("videos").entrySet().flatMap { it.value.asJsonArray }.flatMap { it.asJsonObject.getAsJsonArray("data") }
        .map { it.asJsonObject }.first { it.get("video_id").asInt == id }

    /** The player's web page (the host's YouTube player) answers through the bridge the library gives it. */
    private fun webPlayer(): WebView = find(current()!!.requireView(), WebView::class.java)!!

    /**
     * The library registers this object under the name `YouTubePlayerBridge`, and Robolectric's
     * shadow hands it back, so the test can call it the way the player's page would.
     */
    private fun bridge() = shadowOf(webPlayer()).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge

    private fun playerReady() {
        // The device tells the player it is online (a sticky broadcast on a device), then its page is ready.
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The bridge is only added once the player has started its page after the connectivity
        // broadcast, so the test waits for it.
        waitFor("the web player") { shadowOf(webPlayer()).getJavascriptInterface("YouTubePlayerBridge") != null }
        bridge().sendYouTubeIFrameAPIReady()
        // API-ready is sent before ready, in the order the page would send them. Only then does
        // the player load its video.
        bridge().sendReady()
    }

    /** Videos tab, Concept Videos: a chapter's video in the player. */
    private fun conceptVideo(chapter: Int, video: Int, videos: Int) {
        hubTab(1)
        rows("the sections", { activity.findViewById(R.id.rvVideos) }, 3).getChildAt(0).performClick()
        waitForScreen(R.id.videoChaptersFragment)
        rows("the chapters", { list(R.id.rvChapters) }, 2).getChildAt(chapter).performClick()
        waitForScreen(R.id.videoListFragment)
        val pager = current()!!.requireView().findViewById<ViewPager2>(R.id.viewPager2)
        // The video list opens with the chapter that was clicked; its page index is the same as
        // the chapter's row index.
        waitFor("the chapter's page") { pager.currentItem == chapter }
        rows("its videos", { page(pager, chapter)?.findViewById(R.id.rvVideos) }, videos).getChildAt(video)
            .findViewById<View>(R.id.cardView).performClick()
        waitForScreen(R.id.videoPlayerFragment)
        playerReady()
    }

    /**
     * The player starts a video by loading a `javascript:loadVideo('<id>'…` URL into the web view.
     * So the last URL loaded shows which video is playing.
     */
    private fun waitForPlaying(ytId: String) =
        waitFor("the player to load $ytId") { shadowOf(webPlayer()).lastLoadedUrl?.startsWith("javascript:loadVideo('$ytId'") == true }

    /** The PDF viewer: its toolbar title, and the page counter once the PDF has loaded. */
    private fun pdfShown(title: String, counter: String) {
        waitForScreen(R.id.pdfViewerFragment)
        assertEquals(title, toolbar())
        // The page counter is only shown once the PDF has opened. `isShown` also needs its parents
        // to be visible.
        waitFor("the PDF's pages") { current()!!.requireView().findViewById<View>(R.id.tvPageCount).isShown }
        assertEquals(counter, text(R.id.tvPageCount))
        // Once loaded, the loading spinner is gone, not just invisible.
        assertEquals(View.GONE, current()!!.requireView().findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun theVideosTabShowsTheSectionsAndAChapterOpensItsVideos() {
        home()
        hubTab(1)
        val sections = rows("the sections", { activity.findViewById(R.id.rvVideos) }, 3)
        assertEquals(listOf("Concept Videos", "Previous Year Papers", "Important Questions"), texts(sections, R.id.tvTitle))
        // Each total adds up its chapters: 3 + 2 = 5 videos and 37 + 25 = 62 minutes for Concept
        // Videos. The double spaces around the bars are part of the format.
        assertEquals(listOf("Videos  |  5  |  62 Min", "Videos  |  1  |  40 Min", "Videos  |  1  |  8 Min"), texts(sections, R.id.tvDesc))
        sections.getChildAt(0).performClick()
        waitForScreen(R.id.videoChaptersFragment)
        assertEquals("Concept Videos", toolbar())
        val chapters = rows("the chapters", { list(R.id.rvChapters) }, 2)
        assertEquals(listOf("Real Numbers", "Polynomials"), texts(chapters, R.id.tvChapterName))
        assertEquals(listOf("Videos: 3", "Videos: 2"), texts(chapters, R.id.tvVideoCount))
        assertEquals(listOf("Duration: 37 min", "Duration: 25 min"), texts(chapters, R.id.tvDuration))
        chapters.getChildAt(1).performClick()
        waitForScreen(R.id.videoListFragment)
        val pager = { current()!!.requireView().findViewById<ViewPager2>(R.id.viewPager2) }
        // The toolbar takes the name of the chapter whose page is showing.
        waitFor("the second chapter's page") { pager().currentItem == 1 && toolbar() == "Polynomials" }
        val videos = rows("its videos", { page(pager(), 1)?.findViewById(R.id.rvVideos) }, 2)
        assertEquals(listOf("Zeroes of a polynomial", "Division algorithm"), texts(videos, R.id.tvChapterName))
        assertEquals(listOf("14 min", "11 min"), texts(videos, R.id.tvPagesCount))
        videos.getChildAt(1).findViewById<View>(R.id.cardView).performClick()
        waitForScreen(R.id.videoPlayerFragment)
        playerReady()
        // The second row of Polynomials is the video with id po000000002.
        waitForPlaying("po000000002")
        assertEquals("Division algorithm", text(R.id.tvVideoTitle))
        // back from the player, the chapter's videos again
        activity.onBackPressed()
        waitForScreen(R.id.videoListFragment)
        waitFor("the second chapter's page") { pager().currentItem == 1 }
        rows("its videos", { page(pager(), 1)?.findViewById(R.id.rvVideos) }, 2)
    }

    @Test
    fun importantQuestionsAndPreviousYearPapersListTheirOwnVideos() {
        home()
        hubTab(1)
        rows("the sections", { activity.findViewById(R.id.rvVideos) }, 3).getChildAt(2).performClick()
        waitForScreen(R.id.videoChaptersFragment)
        assertEquals("Important Questions", toolbar())
        val chapters = rows("the chapters", { list(R.id.rvChapters) }, 1)
        assertEquals(listOf("Videos: 1"), texts(chapters, R.id.tvVideoCount))
        chapters.getChildAt(0).performClick()
        waitForScreen(R.id.videoListFragment)
        val videos = rows("its videos", { page(current()!!.requireView().findViewById(R.id.viewPager2), 0)?.findViewById(R.id.rvVideos) }, 1)
        assertEquals(listOf("Prove that root 2 is irrational"), texts(videos, R.id.tvChapterName))

        // Pops back to the hub, keeping it, so the section rows can be clicked again without a new
        // login.
        activity.navController.popBackStack(R.id.studyMaterialFragment, false)
        waitForScreen(R.id.studyMaterialFragment)
        rows("the sections", { activity.findViewById(R.id.rvVideos) }, 3).getChildAt(1).performClick()
        waitForScreen(R.id.pypYearsFragment)
        assertEquals("Previous Year Papers", toolbar())
        val years = rows("the papers", { list(R.id.rvChapters) }, 1)
        assertEquals(listOf("Board paper 2025"), texts(years, R.id.tvChapterName))
        assertEquals(listOf("Duration: 40 min"), texts(years, R.id.tvDuration))
        // A paper's row opens the player directly, with no video list in between.
        years.getChildAt(0).performClick()
        waitForScreen(R.id.videoPlayerFragment)
        playerReady()
        // the paper's first video plays, and its videos are the next ones
        waitForPlaying("py000000001")
        assertEquals("Section A walkthrough", text(R.id.tvVideoTitle))
        assertEquals(listOf("Section A walkthrough"), texts(rows("the paper's videos", { list(R.id.rvNextChapters) }, 1), R.id.tvName))
    }

    @Test
    fun thePlayerShowsTheVideoCountsALikeOnceAndAViewAtSeventyPercent() {
        home()
        // the home screen's concept row: its second video
        val row = (current() as DashboardFragment).binding.conceptVideosSection.pager
        // The row's first page only has rows to click once its adapter holds all three videos.
        waitFor("the video row") { page(row, 0)?.findViewById<RecyclerView>(R.id.chatList)?.adapter?.itemCount == 3 }
        page(row, 0)!!.findViewById<RecyclerView>(R.id.chatList).getChildAt(1).performClick()
        waitForScreen(R.id.videoPlayerFragment)
        playerReady()
        waitForPlaying("rn000000002")
        assertEquals("Fundamental theorem of arithmetic", text(R.id.tvVideoTitle))
        assertEquals("81", text(R.id.tvViewsCount))
        assertEquals("Likes 2", text(R.id.tvLikes))
        assertEquals("Real Numbers", toolbar())
        // The like count goes up on the screen right away; the backend is checked on the next
        // line.
        click(R.id.btnLike)
        assertEquals("Likes 3", text(R.id.tvLikes))
        waitFor("the like") { video(702).get("likes").asInt == 3 }
        click(R.id.btnLike)
        // A second tap neither adds nor removes a like, on the screen or in the store.
        assertEquals("Likes 3", text(R.id.tvLikes))
        // the view counts once 70 % of the video is watched
        bridge().sendVideoDuration("100")
        bridge().sendVideoCurrentTime("50")
        // A short wait for a change that must not happen. `runCatching` swallows the wait timing
        // out, and the next line checks the count stayed at 80.
        runCatching { waitFor("an early view", 2) { video(702).get("views").asInt != 80 } }
        assertEquals(80, video(702).get("views").asInt)
        // 71 out of 100 is past 70 %, so the store's views go from 80 to 81.
        bridge().sendVideoCurrentTime("71")
        waitFor("the view") { video(702).get("views").asInt == 81 }
        bridge().sendVideoCurrentTime("90")
        // the watched video moves the earn page's watch-video goals (three watched before)
        activity.onBackPressed()
        waitForScreen(R.id.dashboardFragment)
        click(R.id.btnEarnCredits)
        waitForScreen(R.id.earnCredit2Fragment)
        // The earn page is a child of the free-credits fragment, and the watch-ten goal goes from
        // 3 to 4 after this watched video.
        waitFor("the goal") { current()!!.childFragmentManager.fragments.filterIsInstance<EarnCreditFragment>()
            .firstOrNull()?.binding?.watchTenVideosCard?.progressText?.text == "4/10" }
        // the server keeps the like once, as this student's own
        conceptVideo(0, 1, 3)
        waitForPlaying("rn000000002")
        assertEquals("Likes 3", text(R.id.tvLikes))
        assertEquals("82", text(R.id.tvViewsCount))
        click(R.id.btnLike)
        // Another tap on a video this student already liked leaves the stored count at 3.
        runCatching { waitFor("a second like", 2) { video(702).get("likes").asInt != 3 } }
        assertEquals(3, video(702).get("likes").asInt)
    }

    @Test
    fun thePlayerSharesSavesForLaterAndPlaysTheNextVideo() {
        home()
        conceptVideo(0, 0, 3)
        waitForPlaying("rn000000001")
        click(R.id.btnShare)
        // Sharing starts a chooser; the intent that carries the text is inside it as
        // `EXTRA_INTENT`.
        val chooser = shadowOf(activity).nextStartedActivity
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The link ends with the video's id, 701 for the chapter's first video.
        assertTrue(text, text.endsWith(" https://videoapp.example/video/701"))
        click(R.id.btnWatchLater)
        // the next videos are the chapter's; the third plays
        val next = rows("the next videos", { list(R.id.rvNextChapters) }, 3)
        assertEquals(listOf("Euclid's division lemma", "Fundamental theorem of arithmetic", "Irrational numbers"), texts(next, R.id.tvName))
        next.getChildAt(2).performClick()
        waitForPlaying("rn000000003")
        assertEquals("Irrational numbers", text(R.id.tvVideoTitle))
        // watch later lists the saved one
        drawer(R.id.recommendedVideosFragment)
        waitForScreen(R.id.recommendedVideosFragment)
        assertEquals(listOf("Euclid's division lemma"), texts(rows("the saved video", { list(R.id.rvChapters) }, 1), R.id.tvTitle))
    }

    @Test
    fun theBannerOpensAVideoByItsIdWithTheRecommendedOnesNext() {
        home()
        hubTab(1)
        val banner = { activity.findViewById<ViewPager2>(R.id.vpBanner) }
        waitFor("the banners") { banner().adapter?.itemCount == 2 }
        // Turns the pager to the second banner; its page is created only after that, so the test
        // waits for its card.
        banner().currentItem = 1
        waitFor("the second banner") { page(banner(), 1)?.findViewById<View>(R.id.card) != null }
        page(banner(), 1)!!.findViewById<View>(R.id.card).performClick()
        waitForScreen(R.id.videoPlayerFragment)
        playerReady()
        waitForPlaying("rn000000001")
        assertEquals("Euclid's division lemma", text(R.id.tvVideoTitle))
        // the class's videos, the most watched first
        val next = rows("the recommended videos", { list(R.id.rvNextChapters) }, 5)
        assertEquals(listOf("Section A walkthrough", "Prove that root 2 is irrational", "Euclid's division lemma",
            "Zeroes of a polynomial", "Fundamental theorem of arithmetic"), texts(next, R.id.tvName))
        // The second recommended row is the Important Questions video, iq000000001.
        next.getChildAt(1).performClick()
        waitForPlaying("iq000000001")
    }

    @Test
    fun theDocsTreeWalksDownAndBackAndALeafOpensItsPdfsToReadAndDownload() {
        home()
        hubTab(2)
        val docs = { activity.findViewById<RecyclerView>(R.id.rvDocs) }
        // The tree is one list that shows a level at a time: clicking a branch replaces the rows,
        // and Back goes up a level while the hub stays open.
        waitFor("the tree") { docs()?.childCount == 2 }
        assertEquals(listOf("Sample Papers", "Formula Sheets"), texts(docs(), R.id.tvTitle))
        docs().getChildAt(0).performClick()
        waitFor("its branches") { texts(docs(), R.id.tvTitle) == listOf("Mathematics", "Science") }
        // One PDF is written "1 PDF" and more than one "2 PDFs".
        assertEquals(listOf("2 PDFs", "1 PDF"), texts(docs(), R.id.tvDesc))
        activity.onBackPressed()
        waitFor("the root again") { texts(docs(), R.id.tvTitle) == listOf("Sample Papers", "Formula Sheets") }
        docs().getChildAt(0).performClick()
        waitFor("its branches") { texts(docs(), R.id.tvTitle) == listOf("Mathematics", "Science") }
        // A leaf of the tree (Mathematics under Sample Papers) opens its own screen with the PDF
        // list.
        docs().getChildAt(0).performClick()
        waitForScreen(R.id.pdfListFragment)
        val pdfs = rows("the PDFs", { list(R.id.rvPdfList) }, 2)
        assertEquals(listOf("Mathematics Sample Paper 1", "Mathematics Sample Paper 2"), texts(pdfs, R.id.tvTitle))
        assertEquals(listOf("chapter no 1 | page no 4", "chapter no 2 | page no 3"), texts(pdfs, R.id.tvDesc))
        pdfs.getChildAt(1).performClick()
        // The served file for the second paper has three page objects, counted by `ShadowPdfium`,
        // so the counter reads "1/3".
        pdfShown("Mathematics Sample Paper 2", "1/3")
        click(R.id.btnDownload)
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        // Request ids start at 0, so `requestCount - 1` is the request just queued.
        val request = shadowOf(downloads.getRequest(downloads.requestCount - 1L))
        // The download URL is the seeded `pdf_url` base with this PDF's file name added.
        assertEquals(backend.store.load("study.json").get("pdf_url").asString + "9402.pdf", request.uri.toString())
        assertTrue(request.destination.path!!, request.destination.path!!.endsWith("/Download/StudyHub/Mathematics Sample Paper 2.pdf"))
        assertEquals("application/pdf", request.mimeType)
        // back where the student was in the tree; at its root, Back leaves for the home screen
        activity.navController.popBackStack(R.id.studyMaterialFragment, false)
        waitFor("the branch") { texts(docs(), R.id.tvTitle) == listOf("Mathematics", "Science") }
        activity.onBackPressed()
        waitFor("the root") { texts(docs(), R.id.tvTitle) == listOf("Sample Papers", "Formula Sheets") }
        activity.onBackPressed()
        waitForScreen(R.id.dashboardFragment)
    }

    @Test
    fun ncertBooksFromTheDrawerOpenASubjectsChaptersAndAChaptersPdf() {
        home()
        drawer(R.id.docSubjectsFragment)
        waitForScreen(R.id.docSubjectsFragment)
        assertEquals("NCERT Books", toolbar())
        val subjects = rows("the subjects", { list(R.id.rvSubject) }, 2)
        assertEquals(listOf("Mathematics", "Science"), texts(subjects, R.id.tvSubjectName))
        // Both subjects report two chapters with two PDFs in the seeded data.
        assertEquals(listOf("2 Chapters | 2 PDF", "2 Chapters | 2 PDF"), texts(subjects, R.id.tvSubjectInfo))
        subjects.getChildAt(1).findViewById<View>(R.id.subjectCard).performClick()
        waitForScreen(R.id.subjectChapterListFragment)
        val pager = current()!!.requireView().findViewById<ViewPager2>(R.id.viewPager2)
        // The chapter list opens on the page of the subject clicked, index 1 for Science.
        waitFor("the Science page") { pager.currentItem == 1 }
        val chapters = rows("its chapters", { page(pager, 1)?.findViewById(R.id.rvChapters) }, 2)
        assertEquals(listOf("Chemical Reactions and Equations", "Acids, Bases and Salts"), texts(chapters, R.id.tvChapterName))
        assertEquals(listOf("PDF | 2 Pages", "PDF | 2 Pages"), texts(chapters, R.id.tvPagesCount))
        chapters.getChildAt(1).findViewById<View>(R.id.cardView).performClick()
        pdfShown("Acids, Bases and Salts", "1/2")
    }

    @Test
    fun bookSolutionsFromTheHomeRowAndTheDrawerOpenTheirPdfs() {
        home()
        // the home screen's solutions row: the Mathematics book
        val row = (current() as DashboardFragment).binding.solutionBooksSection.pager
        waitFor("the solutions row") { row.findViewById<View>(R.id.title) != null }
        (row.findViewById<View>(R.id.title).parent as View).performClick()
        waitForScreen(R.id.docChapterListFragment)
        assertEquals("NCERT Maths Solutions", toolbar())
        val chapters = rows("the chapters", { list(R.id.rvChapters) }, 2)
        assertEquals(listOf("Real Numbers: Exercise solutions", "Polynomials: Exercise solutions"), texts(chapters, R.id.tvChapterName))
        chapters.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        pdfShown("Real Numbers: Exercise solutions", "1/2")
        // the drawer's Book Solutions: the Science book
        drawer(R.id.solutionCategoriesFragment)
        waitForScreen(R.id.solutionCategoriesFragment)
        assertEquals("Book Solutions", toolbar())
        val types = rows("the categories", { list(R.id.rvSubject) }, 2)
        assertEquals(listOf("Mathematics Solutions", "Science Solutions"), texts(types, R.id.tvCategory))
        // The count is not made singular: one chapter reads "1 Chapters".
        assertEquals(listOf("2 Chapters", "1 Chapters"), texts(types, R.id.tvChapters))
        types.getChildAt(1).findViewById<View>(R.id.btnView).performClick()
        waitForScreen(R.id.docChapterListFragment)
        assertEquals("NCERT Science Solutions", toolbar())
        rows("the chapters", { list(R.id.rvChapters) }, 1).getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        pdfShown("Chemical Reactions: Exercise solutions", "1/2")
    }

    @Test
    fun revisionNotesShowOnTheHomeAndOpenTheirPdfsFromACardAndFromViewAll() {
        home()
        // The revision notes are in the dashboard's cards section, and the test waits for both
        // cards.
        val cards = rows("the revision notes", { (current() as DashboardFragment).binding.cardsSection.cardsRecycler }, 2)
        assertEquals(listOf("Real Numbers: Revision notes", "Polynomials: Revision notes"), texts(cards, R.id.tvTitle))
        cards.getChildAt(1).findViewById<View>(R.id.cardView).performClick()
        pdfShown("Polynomials: Revision notes", "1/1")
        activity.onBackPressed()
        waitForScreen(R.id.dashboardFragment)
        (current() as DashboardFragment).binding.cardsSection.viewAllButton.performClick()
        waitForScreen(R.id.docChapterListFragment)
        assertEquals("Revision Notes", toolbar())
        rows("the chapters", { list(R.id.rvChapters) }, 2).getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        pdfShown("Real Numbers: Revision notes", "1/1")
    }

    @Test
    fun theSyllabusFromTheDrawerOpensAChaptersPdf() {
        home()
        // The drawer item opens the shared chapter-list destination, here titled for the syllabus.
        drawer(R.id.docChapterListFragment)
        waitForScreen(R.id.docChapterListFragment)
        assertEquals("Syllabus + Marking Scheme", toolbar())
        val chapters = rows("the chapters", { list(R.id.rvChapters) }, 2)
        assertEquals(listOf("Mathematics: Syllabus and marking scheme", "Science: Syllabus and marking scheme"), texts(chapters, R.id.tvChapterName))
        chapters.getChildAt(1).findViewById<View>(R.id.cardView).performClick()
        pdfShown("Science: Syllabus and marking scheme", "1/2")
    }

    @Test
    fun aClassWithoutContentShowsComingSoonAndEmptyLists() {
        // Changing the student's class in the store before the login makes every screen load for
        // "12th", which has no seeded content.
        backend.store.userByEmail(STUDENT_EMAIL).klass = "12th"
        home()
        hubTab(1)
        val sections = rows("the sections", { activity.findViewById(R.id.rvVideos) }, 3)
        // Every video section says "Coming soon" in place of a count.
        assertEquals(listOf("Coming soon", "Coming soon", "Coming soon"), texts(sections, R.id.tvDesc))
        current()!!.requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(2)!!.select()
        // An empty documents tree shows its header picture.
        waitFor("the empty tree's picture") { activity.findViewById<View>(R.id.ivHeader)?.isShown == true }
        drawer(R.id.docSubjectsFragment)
        waitForScreen(R.id.docSubjectsFragment)
        waitFor("the coming-soon picture") { activity.findViewById<View>(R.id.ivComingSoon).isShown }
        // The subjects screen shows the coming-soon picture and no rows.
        assertEquals(0, list(R.id.rvSubject).childCount)
    }
}
