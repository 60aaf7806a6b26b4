/*
 * Renders a chapter's videos as numbered cards and reports a tapped card's position to the
 * VideoClickListener. It colors the card at selectedPosition differently. Callers set
 * selectedPosition directly, since the adapter never changes it. A color change shows only after
 * the caller asks the RecyclerView to rebind.
 */
package app.videos.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.R
import com.app.rendalix.ui.videos.models.Video
import app.ui.binding.VideoItemBinding

class VideoListAdapter(
    private val context: Context,
    private val videos: List<Video>,
    @JvmField val listener: VideoClickListener
) :
    RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>() {
    interface VideoClickListener {
        // The same callbacks under the names the click listener classes call.
        fun onItemClick(position: Int) = onVideoClicked(position)

        fun onVideoClicked(position: Int)
    }

    @JvmField
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = VideoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = videos[position]
        holder.binding.apply {
            // Every bind sets one of the two colors, so a recycled card never carries an old
            // highlight.
            if (selectedPosition == position) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.docCardColor))
            } else {
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.videoCardColor))
            }
            thumbnail.setImageResource(R.drawable.play_video)
            // Numbering is 1-based and follows list order, so position 0 shows "1.".
            chapterNumber.text = "${position + 1}."
            chapterName.text = video.title
            // The duration is shown as stored, labeled in minutes.
            pagesCount.text = "${video.duration} min"
            cardView.setOnClickListener { listener.onVideoClicked(position) }
        }
    }

    override fun getItemCount(): Int = videos.size

    inner class VideoViewHolder(val binding: VideoItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
