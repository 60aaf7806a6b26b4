/*
 * Builds the home screen: onViewCreated binds the layout, attaches observers to activity-shared
 * view models and to repository flows collected on the IO dispatcher, wires the click listeners,
 * then starts the loads whose results reach those observers. The observers and listeners are
 * handed the fragment itself and work through its public fields and setup methods, which fill the
 * tabbed book, video and test sections with a ViewPager2 and TabLayoutMediator. Every observer and
 * coroutine is tied to viewLifecycleOwner, so it stops with the view, and binding is usable only
 * between onViewCreated and onDestroyView.
 */
package com.app.rendalix.ui.dashboard.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.batches.data.BatchViewModel
import app.dashboard.DashBoardViewModel
import app.dashboard.ImpQueVideosLoader
import app.dashboard.MockTestsLoader
import app.dashboard.adapters.ChapterAdapter
import app.dashboard.adapters.TextBookPagerAdapter
import app.dashboard.adapters2.TestChapterPagerAdapter
import app.dashboard.adapters2.VideoChapterPagerAdapter
import app.dashboard.getConceptVideos
import app.dashboard.getPypVideos
import app.dashboard.getSolutions
import app.dashboard.listeners.ApiResponseObserver
import app.dashboard.listeners.BatchDashboardObserver
import app.dashboard.listeners.BatchEnrollClickListener
import app.dashboard.listeners.BatchStatusObserver
import app.dashboard.listeners.CameraOrChatClickListener2
import app.dashboard.listeners.CardsCollectionObserver
import app.dashboard.listeners.ClassFeedbackObserver
import app.dashboard.listeners.DashboardDataObserver
import app.dashboard.listeners.DashboardListObserver
import app.dashboard.listeners.DashboardListObserver2
import app.dashboard.listeners.DoubtFeedbackObserver
import app.dashboard.listeners.DoubtsClickListener
import app.dashboard.listeners.DoubtsCountdownObserver
import app.dashboard.listeners.DoubtsRemainingObserver
import app.dashboard.listeners.EarnCredit2ClickListener
import app.dashboard.listeners.HelpCenterClickListener
import app.dashboard.listeners.HomeBannersObserver
import app.dashboard.listeners.HowToUseClickListener
import app.dashboard.listeners.InAppUpdateObserver
import app.dashboard.listeners.ListPreviewObserver
import app.dashboard.listeners.ListWithBannerObserver
import app.dashboard.listeners.LoginStreakObserver
import app.dashboard.listeners.MitaLorInfoClickListener
import app.dashboard.listeners.MitaLorLinkObserver
import app.dashboard.listeners.ProfileObserver
import app.dashboard.listeners.PypYearsClickListener
import app.dashboard.listeners.SectionListObserver
import app.dashboard.listeners.StudyMaterialClickListener
import app.dashboard.listeners.StudyMaterialNavClickListener
import app.dashboard.listeners.StudyMaterialShortcutClickListener
import app.dashboard.listeners.TopItemsObserver
import app.dashboard.listeners.VideoContentTypeOneClickListener
import app.dashboard.listeners.VideoContentTypeZeroClickListener
import app.dashboard.listeners.autoSlideBanners
import app.data.Preferences
import app.data.mitalor.MitaLorViewModel
import app.data.mitalor.checkClassFeedbackCoroutine
import app.data.mitalor.checkClassLinkCoroutine
import app.docs.viewmodel.DocsViewModel
import app.docs.viewmodel.FetchRevisionNotes
import app.rendalix.ui.payment.data.PaymentViewModel
import app.ui.binding.BooksTabBinding
import app.ui.binding.DashboardBinding
import app.ui.binding.VideosTabBinding
import app.ui.main.MainViewModel
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.batches.models.BatchPackStatusResponseItem
import com.app.rendalix.ui.dashboard.models.TextBookResponse
import com.app.rendalix.ui.dashboard.models.test.TestChapter
import com.app.rendalix.ui.dashboard.models.videos.VideoChapter
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSectionsItem
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home screen. It loads through DashBoardViewModel (remote-config banners and texts, login
 * streak, batch card) and the repository's cached flows (text books, solutions, videos, mock
 * tests); the observers and listeners in app.dashboard.listeners fill the sections.
 */
class DashboardFragment : Fragment(R.layout.dashboard), ChapterAdapter.ChapterClickListener {

    /**
     * Backing field for binding; it is null outside the view's lifetime so that the fragment,
     * which can outlive its view, does not keep the old view tree.
     */
    private var _binding: DashboardBinding? = null
    /**
     * Throws NullPointerException if read before onViewCreated or after onDestroyView, so any
     * callback that touches it must run only while the view exists.
     */
    val binding: DashboardBinding get() = _binding!!

    /**
     * sharedViewModel scopes these to the host activity, so other fragments see the same
     * instances, and a LiveData value posted earlier is delivered as soon as an observer attaches
     * here.
     */
    val viewModel: MainViewModel by sharedViewModel()
    val dashboardViewModel: DashBoardViewModel by sharedViewModel()
    val paymentViewModel: PaymentViewModel by sharedViewModel()
    val batchViewModel: BatchViewModel by sharedViewModel()
    val studyViewModel: MitaLorViewModel by sharedViewModel()
    /**
     * Scoped to this fragment alone, unlike the ones above, so its state is dropped when the
     * fragment is destroyed.
     */
    val docsViewModel: DocsViewModel by viewModel()

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mainActivity: MainActivity

    @JvmField
    var batchSection: BatchSectionsItem? = null

    @JvmField
    var batchPackStatus: BatchPackStatusResponseItem? = null

    @JvmField
    var studentClassId = 0

    /** Page counts of the three banner pagers, read by autoSlideBanners. */
    @JvmField
    var pendingTabIndex = 0

    @JvmField
    var savedTabIndex = 0

    @JvmField
    var restoredTabIndex = 0

    /**
     * These lists start empty, so a reader before the first load sees no items rather than null;
     * the setup methods below take their lists as arguments and do not store them here.
     */
    @JvmField
    var englishTextBooks: List<TextBookResponse> = emptyList()

    @JvmField
    var hindiTextBooks: List<TextBookResponse> = emptyList()

    @JvmField
    var solutionBooks: List<TextBookResponse> = emptyList()

    @JvmField
    var conceptVideoChapters: List<VideoChapter> = emptyList()

    @JvmField
    var importantVideoChapters: List<VideoChapter> = emptyList()

    @JvmField
    var pyqVideoChapters: List<VideoChapter> = emptyList()

    @JvmField
    var testChapters: List<TestChapter> = emptyList()

    /**
     * Only setupSolutionTabs sets this to true, and onDestroyView does not reset it, so it belongs
     * to the fragment instance and survives view recreation.
     */
    @JvmField
    var solutionTabsInitialized = false

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * The view lifecycle has already reached DESTROYED when this runs, so the observers and
     * coroutines tied to it are detached or cancelled and will not read the cleared binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = DashboardBinding.bind(view)
        // The cast throws ClassCastException if this fragment is hosted by any other activity
        // type.
        mainActivity = requireActivity() as MainActivity
        studentClassId = Preferences().readInt("studentClassId", 0)

        val repository = dashboardViewModel.repository
        // Using viewLifecycleOwner instead of the fragment removes these observers at
        // onDestroyView, so a recreated view does not collect a second set on top of the first.
        val owner = viewLifecycleOwner

        // remote config: banners, header texts, store version, batch card
        viewModel.remoteConfigResult.observe(owner, ApiResponseObserver(this))
        dashboardViewModel.dashBoardData.observe(owner, HomeBannersObserver(this, dashboardViewModel))
        dashboardViewModel.playStoreVersion.observe(owner, InAppUpdateObserver(this))
        dashboardViewModel.batchSectionsData.observe(owner, BatchDashboardObserver(this))
        batchViewModel.batchStatus.observe(owner, BatchStatusObserver(this))
        dashboardViewModel.loginStreakData.observe(owner, LoginStreakObserver(this, dashboardViewModel))
        viewModel.profile.observe(owner, ProfileObserver(this))

        // cached content, refreshed from the server (the flows write the Room cache: off the main thread)
        dashboardViewModel.textBooks.observe(owner, ListWithBannerObserver(this))
        // Only the Hindi books are requested here by medium; the English list arrives through
        // dashboardViewModel.textBooks above. asLiveData collects only while the observer is
        // active and keeps going for a short timeout (5 seconds by default) after it goes
        // inactive, so a brief pause does not restart the flow.
        repository.getTextBooks("Hindi").asLiveData(Dispatchers.IO).observe(owner, DashboardListObserver2(this))
        repository.getSolutions().asLiveData(Dispatchers.IO).observe(owner, DashboardListObserver(this))
        // chaptersData is also written by the revision-notes coroutine below, which copies
        // docsViewModel's chapter list into it.
        dashboardViewModel.chaptersData.observe(owner, CardsCollectionObserver(this))
        repository.getConceptVideos().asLiveData(Dispatchers.IO).observe(owner, ListPreviewObserver(this))
        // Inside flow { } the receiver is the FlowCollector, so load(this) emits straight into
        // this flow, which completes when load returns; a new loader is built each time the flow
        // is collected.
        flow { ImpQueVideosLoader(repository).load(this) }.asLiveData(Dispatchers.IO).observe(owner, TopItemsObserver(this))
        repository.getPypVideos().asLiveData(Dispatchers.IO).observe(owner, SectionListObserver(this))
        flow { MockTestsLoader(repository).load(this) }.asLiveData(Dispatchers.IO).observe(owner, DashboardDataObserver(this))

        // doubts and live classes
        paymentViewModel.doubts.observe(owner, DoubtsRemainingObserver(this))
        paymentViewModel.validTill.observe(owner, DoubtsCountdownObserver(this))
        studyViewModel.classLink.observe(owner, MitaLorLinkObserver(this))
        studyViewModel.feedbackSessionId.observe(owner, ClassFeedbackObserver(this, studyViewModel))
        batchViewModel.doubtFeedback.observe(owner, DoubtFeedbackObserver(this))

        // Each listener is handed the fragment instance; StudyMaterialClickListener is set on
        // three buttons (English books, study material, mock tests), each with its own instance.
        binding.doubtsCard.askDoubts.setOnClickListener(CameraOrChatClickListener2(this))
        binding.btnDoubts.setOnClickListener(DoubtsClickListener(this))
        binding.batchesCard.setOnClickListener(BatchEnrollClickListener(this))
        binding.bookClassButton.setOnClickListener(MitaLorInfoClickListener(this))
        binding.englishTextBooksSection.button.setOnClickListener(StudyMaterialClickListener(this))
        binding.hindiTextBooksLayout.button.setOnClickListener(StudyMaterialShortcutClickListener(this))
        binding.solutionBooksSection.button.setOnClickListener(StudyMaterialNavClickListener(this))
        binding.conceptVideosSection.button.setOnClickListener(VideoContentTypeZeroClickListener(this))
        binding.importantVideosSection.button.setOnClickListener(VideoContentTypeOneClickListener(this))
        binding.pyqVideosSection.button.setOnClickListener(PypYearsClickListener(this))
        binding.btnStudyMaterial.setOnClickListener(StudyMaterialClickListener(this))
        binding.mockTestsSection.button.setOnClickListener(StudyMaterialClickListener(this))
        binding.btnEarnCredits.setOnClickListener(EarnCredit2ClickListener(this))
        binding.btnHowToUse.setOnClickListener(HowToUseClickListener(this))
        binding.btnHelpCenter.setOnClickListener(HelpCenterClickListener(this))

        // These requests start only after every observer above is attached; their results come
        // back through those LiveData fields.
        dashboardViewModel.getDashBoardData()
        dashboardViewModel.getLoginStreak()
        paymentViewModel.loadCredit()
        batchViewModel.checkUserEnrolled(Preferences().readInt("userId", 0))
        mainActivity.chatViewModel.checkDoubts()
        // the drawer header's profile (fetched once; a returning user's first fetch is here)
        viewModel.getProfile()
        // the toolbar bell's count of unseen notifications
        viewModel.getUnseenCount()
        // live classes: whether the free trial is taken, a class starting now (join), a class awaiting feedback
        viewModel.getFreeTrialTaken()
        // the revision notes' cards: the chapter list's own load, handed on
        viewLifecycleOwner.lifecycleScope.launch {
            // lifecycleScope runs on the main dispatcher, so the next line can assign the LiveData
            // value directly once this call returns.
            FetchRevisionNotes(docsViewModel)
            // Copies whatever chaptersLiveData holds at that moment, null included;
            // CardsCollectionObserver, attached above, then receives it.
            dashboardViewModel.chaptersData.value = docsViewModel.chaptersLiveData.value
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Both checks run in one coroutine, so the feedback check starts only after the
            // class-link check has returned.
            studyViewModel.checkClassLinkCoroutine()
            studyViewModel.checkClassFeedbackCoroutine()
        }

        // The slide loop runs in the view's scope, so it is cancelled when the view is destroyed
        // and never touches the cleared binding.
        viewLifecycleOwner.lifecycleScope.launch { autoSlideBanners(binding, this@DashboardFragment) }
    }

    fun hideBatchesCard() {
        binding.batchesCard.visibility = View.GONE
    }

    /** The class as the profile names it (e.g. "10th"), shown on the book cards. */
    private fun klass() = Preferences().readString("studentClass", "")

    /**
     * The pager gets its adapter before TabLayoutMediator.attach, which throws
     * IllegalStateException when the pager has no adapter. The title lambda indexes books by tab
     * position, so it relies on the adapter having one page per book: with three books, tab 0 is
     * titled books[0].subject.
     */
    private fun setupBookTabs(section: BooksTabBinding, books: List<TextBookResponse>, isNcert: Boolean, medium: String) {
        section.root.visibility = View.VISIBLE
        section.pager.adapter = TextBookPagerAdapter(this, books, isNcert, klass(), medium)
        TabLayoutMediator(section.tabs, section.pager) { tab, position ->
            tab.text = books[position].subject
        }.attach()
    }

    /**
     * Same steps as setupBookTabs; the type string goes to the adapter unchanged, and the three
     * callers below pass "concept", "imp" and "pyp".
     */
    private fun setupVideoTabs(section: VideosTabBinding, chapters: List<VideoChapter>, type: String) {
        section.root.visibility = View.VISIBLE
        section.pager.adapter = VideoChapterPagerAdapter(this, chapters, type)
        TabLayoutMediator(section.tabs, section.pager) { tab, position ->
            tab.text = chapters[position].chapterName
        }.attach()
    }

    fun setupEnglishTextBookTabs(books: List<TextBookResponse>) {
        binding.englishTextBooksSection.titleText.text = "NCERT Text Books"
        setupBookTabs(binding.englishTextBooksSection, books, true, "English")
    }

    fun setupHindiTextBookTabs(books: List<TextBookResponse>) {
        binding.hindiTextBooksLayout.titleText.text = "NCERT Text Books (Hindi)"
        setupBookTabs(binding.hindiTextBooksLayout, books, true, "Hindi")
    }

    /**
     * The only book section built with isNcert false.
     */
    fun setupSolutionTabs(books: List<TextBookResponse>) {
        binding.solutionBooksSection.titleText.text = "Solutions"
        setupBookTabs(binding.solutionBooksSection, books, false, "English")
        solutionTabsInitialized = true
    }

    fun setupConceptVideoTabs(chapters: List<VideoChapter>) {
        binding.conceptVideosSection.titleText.text = "Concept Videos"
        setupVideoTabs(binding.conceptVideosSection, chapters, "concept")
    }

    fun setupImportantVideoTabs(chapters: List<VideoChapter>) {
        binding.importantVideosSection.titleText.text = "Important Questions"
        setupVideoTabs(binding.importantVideosSection, chapters, "imp")
    }

    fun setupPyqVideoTabs(chapters: List<VideoChapter>) {
        binding.pyqVideosSection.titleText.text = "Previous Year Papers"
        setupVideoTabs(binding.pyqVideosSection, chapters, "pyp")
    }

    fun setupMockTestTabs(chapters: List<TestChapter>) {
        val section = binding.mockTestsSection
        section.root.visibility = View.VISIBLE
        section.pager.adapter = TestChapterPagerAdapter(this, chapters)
        // chapterName is nullable in TestChapter, so a chapter without a name yields a tab without
        // a title.
        TabLayoutMediator(section.tabs, section.pager) { tab, position ->
            tab.text = chapters[position].chapterName
        }.attach()
    }

    /**
     * Called from ChapterAdapter items. "chapterName" and "url" must match the keys the PDF viewer
     * destination reads, and findNavController throws IllegalStateException if this fragment is
     * not inside a NavHostFragment.
     */
    override fun onChapterClick(chapterName: String, url: String) {
        val bundle = Bundle()
        bundle.putString("chapterName", chapterName)
        bundle.putString("url", url)
        NavHostFragment.findNavController(this).navigate(R.id.pdfViewerFragment, bundle)
    }
}
