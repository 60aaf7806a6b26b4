/*
 * Once the YouTube player is ready, gives it the post's video by the id taken from videoLink,
 * starting at zero seconds and bound to the fragment's lifecycle, then pauses it. The player loads
 * the video when that lifecycle is resumed and only cues it otherwise. The private extension
 * requires a non-null link.
 */
package app.torlador.listeners

import com.app.rendalix.ui.torlador.fragments.PostDetailFragment
import com.app.rendalix.ui.torlador.models.post.Post
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import app.utils.getYoutubeVideoId

// Only called for promotional posts whose videoLink is set.
private fun String?.extractVideoID() = this!!.getYoutubeVideoId()

class PostVideoPlayerListener(
    private val fragment: PostDetailFragment,
    private val post: Post
) : YouTubePlayerCallback {
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        // load the post's video, but leave it paused
        youTubePlayer.apply {
            loadOrCueVideo(fragment.lifecycle, post.videoLink.extractVideoID(), 0F)
            pause()
        }
    }

}
