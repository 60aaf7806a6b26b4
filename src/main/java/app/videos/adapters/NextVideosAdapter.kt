/*
 * Lists videos as rows with a remote thumbnail, title and view count, and passes a tapped row's
 * position and Video to the OnVideoClickListener. It highlights at most one row. selectPosition
 * stores the index to highlight and rebinds every row, which is what clears the old highlight.
 */
package app.videos.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.ui.videos.models.Video
import app.ui.binding.AvatarRowBinding
import com.bumptech.glide.Glide

class NextVideosAdapter(private val videos: List<Video>, @JvmField val listener: OnVideoClickListener) : RecyclerView.Adapter<NextVideosAdapter.NextVideoViewHolder>() {

    /**
     * -1 means no row is highlighted; an index outside 0 until itemCount also matches no row.
     */
    var selectedPosition = -1

    interface OnVideoClickListener {
        // The same callbacks under the names the click listener classes call.
        fun onVideoClick(position: Int, video: Video) = onVideoClicked(position, video)

        fun onVideoClicked(position: Int, video: Video)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NextVideoViewHolder {
        val binding = AvatarRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NextVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NextVideoViewHolder, position: Int) {
        val video = videos[position]
        holder.binding.apply {
            // Glide loads the thumbnail from an address built from the video's yt_id into the
            // avatar view.
            Glide.with(root.context).load("https://img.youtube.com/vi/${video.yt_id}/0.jpg").into(avatar)

            name.text = video.title
            detail.text = "${video.views} Views"
            root.setOnClickListener { listener.onVideoClicked(position, video) }
            // Both branches set a color, so a recycled row never keeps a highlight it doesn't own.
            if (position == selectedPosition && selectedPosition >= 0) {
                root.setBackgroundColor(Color.parseColor("#D3D3D3"))
            } else {
                root.setBackgroundColor(Color.WHITE)
            }
        }
    }

    fun selectPosition(position: Int) {
        this.selectedPosition = position
        // The previous index isn't kept, so a full refresh is the only way the old row loses its
        // highlight.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = videos.size

    inner class NextVideoViewHolder(val binding: AvatarRowBinding) :
        RecyclerView.ViewHolder(binding.root)
}
