/*
 * Hosts the video dashboard: it binds a three-column section grid, starts the video and dashboard
 * loads, and sends section clicks to the chapter or past-paper screens along with navigation
 * arguments. bannerAutoScroll and the observers handed this fragment read its public binding and
 * bannerCount fields. binding is set in onViewCreated and cleared in onDestroyView. The banner job
 * runs in the view lifecycle scope, so the scroll loop ends together with the view.
 */
package app.ui.videos.listeners

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.dashboard.DashBoardViewModel
import app.ui.binding.ScrollListBinding
import app.videos.adapters.VideoSectionsAdapter
import app.videos.viewmodel.VideosViewModel
import com.app.rendalix.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VideoDashboardFragment :
    Fragment(R.layout.fragment_video_dashboard), VideoSectionsAdapter.SectionClickListener {
    /**
     * Null outside the view's lifetime, so every reader must allow for that.
     */
    @JvmField
    var binding: ScrollListBinding? = null
    /**
     * Number of banner pages, starting at 0. bannerAutoScroll moves to page 0 once the pager
     * reaches bannerCount - 1.
     */
    @JvmField
    var bannerCount: Int = 0
    private val viewModel : VideosViewModel by sharedViewModel()
    private val sharedViewModel:DashBoardViewModel by sharedViewModel()

    /**
     * Opens chapters with content type 0 and type lecturevideo.
     */
    override fun onConceptsClicked() {
        findNavController().navigate(R.id.action_studyMaterialFragment_to_videoChaptersFragment,
            VideoChaptersFragmentArgs(DEFAULT_POSITION, "lecturevideo").toBundle())
    }

    /**
     * The past-paper years screen gets an empty type string.
     */
    override fun onPypClicked() {
        findNavController().navigate(R.id.action_studyMaterialFragment_to_pypYearsFragment,
            Bundle().apply { putString("type", "") })
    }

    /**
     * Same destination as concepts, but with content type 1 and type importantvideos.
     */
    override fun onImportantQuestionsClicked() {
        findNavController().navigate(R.id.action_studyMaterialFragment_to_videoChaptersFragment,
            VideoChaptersFragmentArgs(CONCEPT_POSITION, "importantvideos").toBundle())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?){
        val bindingView = ScrollListBinding.bind(view).also { binding = it }

        // Vertical scrolling is turned off, so the grid never scrolls by itself and lays its
        // sections out three per row.
        bindingView.recyclerView.layoutManager = object : GridLayoutManager(requireContext(), 3){
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // Both loads start on every view creation. DashboardObserver fills the banner from the
        // dashboard's cards and VideoSectionsObserver toggles the progress bar and the sections.
        viewModel.loadData()
        sharedViewModel.getDashBoardData()
        // Observing with viewLifecycleOwner detaches the observers when the view is destroyed, so
        // a recreated view does not stack duplicate observers.
        sharedViewModel.dashBoardData.observe(viewLifecycleOwner, DashboardObserver(this))
        viewModel.videosDataLiveData.observe(viewLifecycleOwner, VideoSectionsObserver(this))
    }

    /**
     * Starts the banner scroll loop; a loop started earlier is cancelled first, so a new banner
     * list never leaves two loops running.
     */
    fun startBannerAutoScroll() {
        bannerScrollJob?.cancel()
        // The view lifecycle scope also cancels this loop when the view is destroyed.
        bannerScrollJob = viewLifecycleOwner.lifecycleScope.launch {
            bannerAutoScroll(this@VideoDashboardFragment)
        }
    }

    private var bannerScrollJob: Job? = null

    companion object{
        /**
         * 0 and 1 are the contentType values sent to the chapters screen.
         */
        const val DEFAULT_POSITION = 0
        const val CONCEPT_POSITION = 1
    }
}
