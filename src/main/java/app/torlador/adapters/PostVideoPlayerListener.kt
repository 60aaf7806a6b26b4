/*
 * Player-ready callback for video rows: it loads the post's video by its extracted id from the
 * start, letting the adapter's lifecycle decide between loading and only cueing, then pauses so
 * the row does not play by itself.
 */
package app.torlador.adapters

import com.app.rendalix.ui.torlador.models.post.Post
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.loadOrCueVideo
import app.utils.getYoutubeVideoId

// Only called for posts whose videoLink is set.
private fun String?.extractYoutubeId() = this!!.getYoutubeVideoId()

class PostVideoPlayerListener(
    private val adapter: PostAdapter,
    private val post: Post
) : YouTubePlayerCallback {
    override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
        val originalVideoId = post.videoLink.extractYoutubeId()
        youTubePlayer.loadOrCueVideo(this.adapter.lifecycle, originalVideoId, 0f)
        youTubePlayer.pause()
    }
}
