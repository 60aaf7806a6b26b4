/*
 * Plays YouTube videos in an embedded player, with a list of further videos underneath that the
 * user can pick from. onViewCreated binds the view, turns the navigation arguments into flags, and
 * attaches the player, fullscreen and button listeners. Once the player is ready, it either asks
 * the view model for a single video or a previous-year-paper list, or uses the passed list
 * directly through setupNextVideos, which calls playVideo. currentVideo, videoDuration and
 * hasTrackedView are shared between playVideo and the player listener, which counts a view once
 * per loaded video. playVideo relies on ytPlayer, which is only assigned inside the ready
 * callback.
 */
package com.app.rendalix.ui.videos.fragments

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FragmentVideoPlayerBinding
import app.videos.viewmodel.VideosViewModel
import app.videos.adapters.NextVideosAdapter
import app.ui.videos.listeners.ShareVideoClickListener
import app.ui.videos.listeners.VideoLikeClickListener
import app.ui.videos.listeners.VideoLoadObserver
import app.ui.videos.listeners.VideoPlayerFragmentArgs
import app.ui.videos.listeners.VideoPlayerObserver
import app.ui.videos.listeners.WatchLaterClickListener
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.videos.models.Video
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the click listener for NextVideosAdapter, so taps on list rows come back to
 * onVideoClicked.
 */
class VideoPlayerFragment : Fragment(R.layout.fragment_video_player),
    NextVideosAdapter.OnVideoClickListener {
    val args: VideoPlayerFragmentArgs by navArgs()
    lateinit var nextVideosAdapter: NextVideosAdapter
    /**
     * Non-null only between onViewCreated and onDestroyView, and the !! uses below assume that
     * window.
     */
    @JvmField
    var binding: FragmentVideoPlayerBinding? = null

    lateinit var ytPlayer: YouTubePlayer
    /**
     * Index into videoList of the video now playing, updated from the arguments and from row
     * clicks.
     */
    var currentVideoIndex = 0
    val viewModel: VideosViewModel by viewModel()

    @JvmField
    var currentVideo: Video? = null
    /**
     * Stays 0 until the player reports a duration, and the 70% check skips while it is 0.
     */
    var videoDuration: Float = 0f
    /**
     * Guards against counting the same video twice, and is cleared whenever the player reports a
     * new video id.
     */
    var hasTrackedView = false
    // The doubt counter shows only while a doubt is running, so exiting fullscreen restores it as it was.
    private var doubtCounterWasVisible = false
    @JvmField
    var videoList: List<Video> = emptyList()
    /**
     * Set when a single video id was passed, and takes precedence over the previous-year-paper and
     * list paths in the ready callback.
     */
    var hasChapterId: Boolean = false
    /**
     * Sent with the view count, taken from args.type unless a previous-year paper overrides it.
     */
    @JvmField
    var videoType: String = ""
    @JvmField
    var isPreviousYearPaper: Boolean = false

    /**
     * Builds a fresh adapter over the list, marks currentIndex as selected, then plays that entry.
     * Any exception in these steps is caught and dropped, so the screen keeps whatever state it
     * had reached.
     */
    fun setupNextVideos(currentIndex: Int, videoList: List<Video>) {
        val recyclerView = binding!!.rvNextChapters
        try {
            nextVideosAdapter = NextVideosAdapter(videoList, this@VideoPlayerFragment)
            recyclerView.adapter = nextVideosAdapter
            nextVideosAdapter.selectedPosition = currentIndex
            nextVideosAdapter.notifyDataSetChanged()
            recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            // Start with the selected video
            playVideo(videoList[currentIndex])
        } catch (e: Exception) {

        }
    }

    /**
     * Records the video as current and loads it from 0 seconds. A null yt_id is passed as an empty
     * string. The title, description, views and like button are then refreshed, and exceptions are
     * swallowed.
     */
    fun playVideo(video: Video) {
        try {
            currentVideo = video
            ytPlayer.loadVideo(video.yt_id.orEmpty(), 0f)
            video.chapter_name?.let {
                (activity as MainActivity).setToolbarTitle(it)
            }

            // Update UI
            binding!!.apply {
                tvVideoTitle.text = video.title
                tvVideoDescription.setText(video.description)
                // Shows the stored count plus the current view, so 41 stored views display as 42.
                tvViewsCount.text = (video.views + 1).toString()
                tvLikes.text = "Likes ${video.likes}"
                // A null isLiked is treated as not liked and gets the outline icon with no tint.
                if (video.isLiked == true) {
                    btnLike.setImageResource(R.drawable.ic_baseline_thumb_up_24)
                    btnLike.setColorFilter(
                        ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
                    )
                } else {
                    btnLike.setImageResource(R.drawable.ic_outline_thumb_up_24)
                    btnLike.setColorFilter(null)
                }
            }

        } catch (e: Exception) {

        }
    }

    /**
     * Releases the player while the binding still exists, then drops the binding so the destroyed
     * view is not held.
     */
    override fun onDestroyView() {
        binding?.youtubePlayerView?.release()
        binding = null
        super.onDestroyView()
    }

    /**
     * position indexes videoList, which has to line up with the list given to the adapter.
     */
    override fun onVideoClicked(position: Int, video: Video) {
        currentVideoIndex = position

        // Update adapter selection
        nextVideosAdapter.selectedPosition = position
        nextVideosAdapter.notifyDataSetChanged()

        // Play selected video
        val videoToPlay = videoList[position]
        if (videoToPlay != null) playVideo(videoToPlay) else playVideo(video)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = FragmentVideoPlayerBinding.bind(view)
        this.binding = binding

        // Non-null values of type, videoId and pypId each set their own flag; a nonzero pypId also
        // replaces videoType.
        if (args.videoId != null) {
            hasChapterId = true
        }
        if (args.type != null) {
            videoType = args.type!!
        }

        if (args.pypId != 0) {
            isPreviousYearPaper = true
            videoType = "previousyearpapervidoes"
            (activity as MainActivity).setToolbarTitle(args.pypTitle ?: "Previous Year Paper")

        }
        binding.youtubePlayerView.addYouTubePlayerListener(object : YouTubePlayerListener {
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                // Count a view once 70% of the video has been watched
                if (videoDuration > 0f && second > videoDuration * 0.7 && !hasTrackedView) {
                    hasTrackedView = true
                    currentVideo?.let { video ->
                        viewModel.addViewCount(video.video_id, videoType)
                    }
                }
            }

            override fun onReady(youTubePlayer: YouTubePlayer) {

            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
            }

            override fun onPlaybackQualityChange(
                youTubePlayer: YouTubePlayer,
                playbackQuality: PlayerConstants.PlaybackQuality
            ) {}

            override fun onPlaybackRateChange(
                youTubePlayer: YouTubePlayer,
                playbackRate: PlayerConstants.PlaybackRate
            ) {}

            override fun onError(
                youTubePlayer: YouTubePlayer,
                error: PlayerConstants.PlayerError
            ) {}

            override fun onApiChange(youTubePlayer: YouTubePlayer) {

            }

            override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                videoDuration = duration
            }

            // A new video id means a new video, so the view flag and duration reset before that
            // video's duration arrives.
            override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
                hasTrackedView = false
                videoDuration = 0f

            }

            override fun onVideoLoadedFraction(
                youTubePlayer: YouTubePlayer,
                loadedFraction: Float
            ) {}
        })
        binding.youtubePlayerView.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                ytPlayer = youTubePlayer
                // args.videoId has to be a decimal integer string here, because parseInt is called
                // outside any try.
                if (hasChapterId) viewModel.getVideoFromId(Integer.parseInt(args.videoId!!))
                else if (isPreviousYearPaper) viewModel.getPypVideos(args.pypId)
                else {
                    val videos = args.videos
                    if (videos != null) {
                        videoList = videos.toList()
                        val selectedIndex = args.selectedVideoPosition
                        currentVideoIndex = selectedIndex
                        // Set before setupNextVideos, which assigns it again through playVideo, so
                        // it is not null even if playback fails.
                        currentVideo = videos[selectedIndex]
                        setupNextVideos(selectedIndex, videoList)
                    }
                }
            }
        })
        // Entering fullscreen hides the toolbar and doubt counter, sets the window fullscreen flag
        // and locks landscape. Exiting shows the toolbar, puts the counter back as it was and
        // locks portrait.
        binding.youtubePlayerView.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                (activity as MainActivity).setToolbarVisible(false)
                // Captured before hiding, so exit can restore the counter as it was.
                doubtCounterWasVisible = (activity as MainActivity).binding.doubtCounter.visibility == View.VISIBLE
                (activity as MainActivity).setDoubtCounterVisible(false)
                (activity as MainActivity).window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                (activity as MainActivity).requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }

            override fun onYouTubePlayerExitFullScreen() {
                (activity as MainActivity).setToolbarVisible(true)
                (activity as MainActivity).setDoubtCounterVisible(doubtCounterWasVisible)
                (activity as MainActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                (activity as MainActivity).requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        })
        // Each handler gets this fragment so it can read currentVideo and the other shared fields.
        binding.btnLike.setOnClickListener(VideoLikeClickListener(this, binding))
        binding.btnShare.setOnClickListener(ShareVideoClickListener(this))
        binding.btnWatchLater.setOnClickListener(WatchLaterClickListener(this, view))
        // Single-video and list results from the view model reach the fragment through these
        // observers, tied to the view lifecycle.
        viewModel.videoLiveData.observe(viewLifecycleOwner, VideoLoadObserver(this, viewModel))
        viewModel.videosLiveData.observe(viewLifecycleOwner, VideoPlayerObserver(this))

    }
}
