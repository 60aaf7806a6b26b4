/*
 * Shows up to three videos, each with a title and a thumbnail loaded by Glide. A tap reports the
 * row's position and the video id to the listener.
 */
package app.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemHomeVideosBinding
import com.app.rendalix.ui.videos.models.Video
import com.bumptech.glide.Glide

class VideoAdapter(@JvmField val listener: VideoClickListener, private val list: List<Video>) : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>(){
    inner class VideoViewHolder(val binding: ItemHomeVideosBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Caps the rows at three: a list of 5 shows 3, and a list of 2 shows 2.
     */
    override fun getItemCount(): Int = if (list.size <= 3) list.size else 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val binding = ItemHomeVideosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val binding = holder.binding
        val video = list[position]
        // Each bind builds the thumbnail address from the video's yt_id, and Glide loads it into
        // the row's image view asynchronously.
        Glide.with(binding.root.context)
            .load("https://img.youtube.com/vi/"+video.yt_id+"/0.jpg")
            .into(binding.ivVideoThumbnail)
        binding.tvTitle.text = video.title
        binding.root.setOnClickListener {
            // Position is fixed at bind time.
            listener.onVideoClick(viewPosition = position, videoId = video.video_id)
        }
    }

    interface VideoClickListener{
        /**
         * viewPosition is the adapter position of the tapped row, so it runs from 0 to 2.
         */
        fun onVideoClick(viewPosition: Int, videoId: Int)
    }
}
