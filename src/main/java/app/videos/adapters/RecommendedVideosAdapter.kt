/*
 * Shows recommended videos as image cards with a remote thumbnail and title. Each card has two tap
 * targets, routed to different RecommendedVideoListener methods.
 */
package app.videos.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.ui.videos.models.Video
import app.ui.binding.ImageCardBinding
import com.bumptech.glide.Glide

class RecommendedVideosAdapter(
    private val videos: List<Video>,
    @JvmField val listener: RecommendedVideoListener
) : RecyclerView.Adapter<RecommendedVideosAdapter.RecommendedVideoViewHolder>() {

    /**
     * onVideoSelected forwards to onVideoInfoClicked, not onVideoClicked, so it belongs to the
     * info tap.
     */
    interface RecommendedVideoListener {
        // The same callbacks under the names the click listener classes call.
        fun onVideoClick(position: Int, video: Video) = onVideoClicked(position, video)
        fun onVideoSelected(video: Video) = onVideoInfoClicked(video)

        fun onVideoInfoClicked(chapter: Video)
        fun onVideoClicked(position: Int, chapter: Video)
    }

    inner class RecommendedVideoViewHolder(val binding: ImageCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedVideoViewHolder {
        val binding = ImageCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecommendedVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecommendedVideoViewHolder, position: Int) {
        val video = videos[position]
        holder.binding.apply {
            // Glide loads the thumbnail from an address built from yt_id into rightImage.
            Glide.with(root.context).load("https://img.youtube.com/vi/${video.yt_id}/0.jpg").into(rightImage)
            labelText.text = video.title
            // Two targets per card: leftImage reports only the video, while photoCard also reports
            // the bind-time position.
            leftImage.setOnClickListener { listener.onVideoInfoClicked(video) }
            photoCard.setOnClickListener { listener.onVideoClicked(position, video) }
        }
    }

    override fun getItemCount(): Int = videos.size
}
