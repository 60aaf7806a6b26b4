/*
 * Shows a chapter's videos in a RecyclerView and opens the player when one is tapped. On view
 * creation it binds the list by hand, picks important or lecture videos from the arguments, and
 * observes videosLiveData through VideoListObserver2. A click marks the row in videosAdapter and
 * navigates with the whole video list and the chosen position. videosAdapter is not assigned in
 * this class and must be set before any click.
 */
package app.ui.videos.listeners

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerBinding
import app.videos.viewmodel.VideosViewModel
import app.videos.adapters.VideoListAdapter
import com.app.rendalix.R
import com.app.rendalix.ui.videos.models.Video
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoListFragment2 : Fragment(R.layout.fragment_video_topic_list), VideoListAdapter.VideoClickListener {
    @JvmField
    var binding: RecyclerBinding? = null

    lateinit var videosAdapter: VideoListAdapter
    private val viewModel: VideosViewModel by viewModel()

    @JvmField
    var selectedPosition = -1
    @JvmField
    var videos = listOf<Video>()
    var videoType = ""

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after its view is destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Fails fast with the resource name if the layout lacks the list.
        val rvVideos = view.findViewById<RecyclerView>(R.id.rvVideos)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.rvVideos)
            )
        binding = RecyclerBinding(
            view as ConstraintLayout,
            rvVideos
        )

        // getInt returns 0 for a missing key, so chapterId is null only when there are no
        // arguments at all.
        val chapterId = arguments?.getInt("chapter")
        val contentType = arguments?.getInt("contentType")

        chapterId?.let {
            // contentType 1 loads important videos for the fixed subject "Mathematics". Any other
            // value, including a missing key read as 0, loads the lecture videos.
            if (contentType == 1) {
                videoType = "importantvideos"
                viewModel.getImpVideos(it, "Mathematics")
            } else {
                videoType = "lecturevideo"
                viewModel.getVideosOfChapter(it)
            }
        }
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.videosLiveData.observe(
            viewLifecycleOwner, VideoListObserver2(this)
        )
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onVideoClicked(position: Int) {
        // The position is stored both here and in the adapter so the selected row redraws
        // highlighted before navigation.
        selectedPosition = position
        videosAdapter.selectedPosition = selectedPosition
        videosAdapter.notifyDataSetChanged()
        val bundle = Bundle()
        bundle.putInt("selectedVideoPosition", selectedPosition)
        // Sends the full list as a parcelable array, which requires Video to be Parcelable.
        bundle.putParcelableArray("videos", videos.toTypedArray())
        bundle.putString("videoId", null)
        bundle.putInt("pypId", 0)
        bundle.putString("pypTitle", null)
        // videoType stays an empty string if arguments were null and nothing was loaded.
        bundle.putString("type", videoType)
        findNavController().navigate(
            R.id.action_videoListFragment_to_videoPlayerFragment,
            bundle
        )
    }
}
