/*
 * Shows chapters as RecyclerView rows with number, name, video count and duration, and reports a
 * tapped row's position to the OnChapterClickListener given at construction. The number badge
 * alternates between two background shapes by row parity.
 */
package app.videos.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.R
import com.app.rendalix.ui.videos.models.VideoChapter
import app.ui.binding.ChapterItemBinding

class ChaptersAdapter(
    private val chapters: List<VideoChapter>,
    @JvmField val listener: OnChapterClickListener
) :
    RecyclerView.Adapter<ChaptersAdapter.ChapterViewHolder>() {

    interface OnChapterClickListener {
        // The same callbacks under the names the click listener classes call.
        fun onChapterClick(position: Int) = onChapterClicked(position)

        fun onChapterClicked(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val binding = ChapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        val chapter = chapters[position]
        holder.binding.apply {
            // Even positions get shape_v1 and odd ones get shape_v2, so rows 0, 1, 2 show v1, v2,
            // v1. Both branches set a background, so a recycled holder never keeps the previous
            // row's shape.
            if (position % 2 == 0) {
                chapterNumberText.setBackgroundResource(R.drawable.shape_v1)
            } else {
                chapterNumberText.setBackgroundResource(R.drawable.shape_v2)
            }
            chapterNumberText.text = chapter.chapter_number.toString()
            chapterNameText.text = chapter.chapter_name
            videoCountText.text = "Videos: ${chapter.videos}"
            durationText.text = "Duration: ${chapter.duration} min"
            // The callback gets the position captured at bind time rather than the chapter. The
            // listener must look it up in the same list, in the same order.
            rootLayout.setOnClickListener { listener.onChapterClicked(position) }
        }
    }

    override fun getItemCount(): Int = chapters.size

    inner class ChapterViewHolder(val binding: ChapterItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
