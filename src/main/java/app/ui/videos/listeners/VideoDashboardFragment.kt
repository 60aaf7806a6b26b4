package app.ui.videos.listeners

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.dashboard.DashBoardViewModel
import app.ui.binding.ScrollListBinding
import app.videos.adapters.VideoSectionsAdapter
import app.videos.viewmodel.VideosViewModel
import com.app.rendalix.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shows a banner pager above a grid of three sections; section clicks navigate to the chapter or
 * PYP screens.
 */
class VideoDashboardFragment :
    Fragment(R.layout.fragment_video_dashboard), VideoSectionsAdapter.SectionClickListener {
    var binding: ScrollListBinding? = null
    var bannerCount: Int = 0
    /**
     * Both view models are shared with the host activity, so their LiveData can hand the last
     * state to a newly created view.
     */
    private val viewModel : VideosViewModel by sharedViewModel()
    private val sharedViewModel:DashBoardViewModel by sharedViewModel()

    override fun onConceptsClicked() {
        // Concepts and important questions open the same destination and are told apart by
        // contentType (0 or 1) and the type string.
        findNavController().navigate(R.id.action_studyMaterialFragment_to_videoChaptersFragment,
            VideoChaptersFragmentArgs(DEFAULT_POSITION, "lecturevideo").toBundle())
    }

    override fun onPypClicked() {
        findNavController().navigate(R.id.action_studyMaterialFragment_to_pypYearsFragment,
            Bundle().apply { putString("type", "") })
    }

    override fun onImportantQuestionsClicked() {
        findNavController().navigate(R.id.action_studyMaterialFragment_to_videoChaptersFragment,
            VideoChaptersFragmentArgs(CONCEPT_POSITION, "importantvideos").toBundle())
    }

    /**
     * Once binding is null, the binding!! calls in bannerAutoScroll throw, and its catch absorbs
     * them.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View,savedInstanceState: Bundle?){
        val actualView = view
        val bindingView = ScrollListBinding.bind(actualView).also { binding = it }
        var bannerBinding = bindingView.banner
        var rvBinding = bindingView.rvVideos
        val progressLayout = bindingView.progressBar

        // Both loads start on every view creation, and the observers below toggle the progress
        // bar, list and banner.
        viewModel.loadData()
        sharedViewModel.fetchDashBoardData()
        sharedViewModel.dashBoardData.observe(viewLifecycleOwner,{state->
            when(state){
                is DashBoardViewModel.DashBoardItem.Init -> {



                }
                is DashBoardViewModel.DashBoardItem.Loading -> {
                    rvBinding.hide()
                    bannerBinding.root.hide()
                    progressLayout.show()
                }


                is DashBoardViewModel.DashBoardItem.Error -> {
                    progressLayout.hide()
                    rvBinding.show()
                    bannerBinding.root.show()

                    showSnackbar(
                        state.message,
                        bindingView.root,
                        this
                    )
                }
                is DashBoardViewModel.DashBoardItem.Result -> {
                    rvBinding.show()
                    bannerBinding.root.show()
                    progressLayout.hide()
                    // bannerAutoScroll wraps at bannerCount - 1, so this must equal the adapter's
                    // item count; first!! requires banner data in the result.
                    bannerCount = state.dashboardData.first!!.banner.size
                    state.dashboardData.let {
                        bannerBinding.viewPager.adapter = BannersAdapter(

                            it.first!!.banner.mapIndexed { index , banner ->
                                Banner(index+1,banner,"www.google.com")
                            },this@VideoDashboardFragment,true)
                        // Every Result emission launches another scroll loop, and each runs until
                        // lifecycleScope is cancelled.
                        lifecycleScope.launch() {
                            bannerAutoScroll(this@VideoDashboardFragment)
                        }
                    }
                }
            }
        })
        viewModel.videosDataLiveData.observe(viewLifecycleOwner){
            when(it){
                is VideosViewModel.VideosDataItem.Error -> {

                    progressLayout.hide()
                    rvBinding.show()

                    showSnackbar(
                        it.message,
                        actualView,
                        this
                    )


                }
                is VideosViewModel.VideosDataItem.Loading -> {
                    rvBinding.hide()
                    progressLayout.show()


                }
                is VideosViewModel.VideosDataItem.Result -> {
                    rvBinding.show()
                    progressLayout.hide()
                    // Requires at least three sections, in the order concepts, PYP, important
                    // questions, and pairs each with a local icon and a click type.
                    val list = listOf(VideoSection(ResourcesCompat.getDrawable(resources,R.drawable.ic_concepts,null),it.value.section[0].drawable_type,it.value.section[0].drawable,
                        it.value.section[0].text,it.value.section[0].description,false,Concepts),
                        VideoSection(ResourcesCompat.getDrawable(resources,R.drawable.ic_pyp,null),it.value.section[1].drawable_type,it.value.section[1].drawable,
                            it.value.section[1].text,it.value.section[1].description,false,Pyq),
                        VideoSection(ResourcesCompat.getDrawable(resources,R.drawable.ic_important_questions,null),it.value.section[2].drawable_type,it.value.section[2].drawable,
                            it.value.section[2].text,it.value.section[2].description,false,ImportantQuestions))
                    val videosAdapter = VideoSectionsAdapter(list)
                    videosAdapter.onSectionClickListener = this@VideoDashboardFragment
                    rvBinding.adapter = videosAdapter
                    // The grid never scrolls by itself; three sections fill one row of three
                    // columns.
                    rvBinding.layoutManager = object : GridLayoutManager(requireContext(), 3){
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                }

            }
        }

    }
    companion object{
        /**
         * Sent as contentType to the chapters screen.
         */
        const val DEFAULT_POSITION = 0
        const val CONCEPT_POSITION = 1
    }
}
