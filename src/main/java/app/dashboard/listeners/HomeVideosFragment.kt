/*
 * Lists the videos passed in the "videos" argument with VideoAdapter and opens the video player
 * when one is tapped. onViewCreated must run first, because it fills videos and videoType.
 * onVideoClick then forwards both through a bundle along with the tapped position, and sets the
 * other player arguments to null or 0.
 */
package app.dashboard.listeners

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.dashboard.adapters.VideoAdapter
import app.ui.binding.ChatListBinding
import com.app.rendalix.R
import com.app.rendalix.ui.videos.models.Video

class HomeVideosFragment :
    Fragment(R.layout.fragment_home_videos_pager),
    VideoAdapter.VideoClickListener {

    private var binding: ChatListBinding? = null
    private lateinit var videos: List<Video>
    private var videoType = ""

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onVideoClick(position: Int, videoId: Int) {
        val  navController = findNavController()
        val bundle = Bundle()
        bundle.putInt("selectedVideoPosition", position)
        bundle.putParcelableArray("videos", videos.toTypedArray())
        bundle.putString("videoId",null)
        bundle.putInt("pypId",0)
        bundle.putString("pypTitle",null)
        bundle.putString("type",videoType)
        navController.navigate(R.id.action_dashboardFragment_to_videoPlayerFragment,bundle, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ChatListBinding.bind(view)
        (arguments?.getParcelableArrayList<Video>("videos")!!).apply {
            videos = this
        }
        // If "type" is absent, videoType stays an empty string.
        arguments?.getString("type")?.apply {
            videoType = this
        }
        binding!!.chatList.run {
            this.adapter = VideoAdapter(this@HomeVideosFragment, videos)
        }
    }

}
