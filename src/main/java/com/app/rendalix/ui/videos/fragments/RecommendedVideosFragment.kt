/*
 * Lists videos in one of two modes chosen by the navigation argument type. The value
 * "recommendedVideos" shows the array passed in the arguments. Any other value attaches a swipe
 * callback and observes watch-later videos from the VideosViewModel. videoList mirrors the list
 * currently shown, so a click can hand the full list and the tapped position to the player. The
 * info action opens a bottom sheet for the single video.
 */
package com.app.rendalix.ui.videos.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.videos.models.Video
import app.ui.binding.ChaptersBinding
import app.videos.viewmodel.VideosViewModel
import app.videos.adapters.RecommendedVideosAdapter
import app.ui.videos.listeners.RecommendedVideoSwipeCallback
import app.ui.videos.listeners.RecommendedVideosFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecommendedVideosFragment : Fragment(R.layout.fragment_doc_chapter_list),
    RecommendedVideosAdapter.RecommendedVideoListener {
    private var _binding: ChaptersBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private val navArgs: RecommendedVideosFragmentArgs by navArgs()
    var videoList: List<Video> = emptyList()

    /**
     * Fragment-scoped through viewModel(), so it lives and is cleared with this fragment rather
     * than shared with the activity.
     */
    val viewModel: VideosViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = ChaptersBinding.bind(view)
        if (navArgs.type == "recommendedVideos") {
            (activity as MainActivity).setToolbarTitle("Recommended Videos")
            // This mode requires the videos argument; a null array throws here.
            videoList = navArgs.videos!!.asList()
            showVideos(videoList)
        } else {
            (activity as MainActivity).setToolbarTitle("Watch Later Videos")
            ItemTouchHelper(
                RecommendedVideoSwipeCallback(
                    this,
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
                )
            ).attachToRecyclerView(binding.chapters)
            // Each emission replaces videoList and rebuilds the adapter; a null or empty result
            // only reveals notFound, leaving any earlier list and adapter in place.
            viewModel.getWatchLaterVideos().observe(viewLifecycleOwner, Observer { video ->
                if (video.isNullOrEmpty()) {
                    binding.notFound.visibility = View.VISIBLE
                } else {
                    videoList = video
                    showVideos(video)
                }

            })
        }
    }

    override fun onVideoClicked(position: Int, video: Video) {
        // Sends the whole current list plus the tapped index, for example position 2 of a 5-video
        // array, with the paper fields set to 0 and null.
        findNavController().navigate(
            R.id.action_recommendedVideosFragment_to_videoPlayerFragment, bundleOf(
                "selectedVideoPosition" to position, "videos" to videoList.toTypedArray(),
                "videoId" to null, "pypId" to 0, "pypTitle" to null, "type" to null
            )
        )
    }

    override fun onVideoInfoClicked(video: Video) {
        findNavController().navigate(
            R.id.action_recommendedVideosFragment_to_videoInfoBottomSheet,
            bundleOf("video" to video)
        )
    }

    private fun showVideos(videos: List<Video>) {
        // An empty list skips the setup, so the RecyclerView keeps whatever adapter it already
        // had.
        if (videos.isNotEmpty()) with(binding) {
            chapters.apply {
                adapter = RecommendedVideosAdapter(videos, this@RecommendedVideosFragment)
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
