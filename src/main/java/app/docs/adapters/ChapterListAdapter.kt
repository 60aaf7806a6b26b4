/*
 * Displays a fixed list of chapters as numbered PDF cards and highlights at most one of them. The
 * chapter list is given at construction and read directly, so the row count follows its size.
 * selectedPosition picks which row gets the highlight color. Each card click reports the chapter's
 * url, display name and row position to the ChapterClickListener.
 */
package app.docs.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.VideoItemBinding
import com.app.rendalix.R
import com.app.rendalix.ui.docs.models.Chapter

class ChapterListAdapter(
    @JvmField val listener: ChapterClickListener,
    private val context: Context,
    private val chapters: List<Chapter>,
) : RecyclerView.Adapter<ChapterListAdapter.ChapterViewHolder>() {

    /**
     * -1 matches no row, so nothing is highlighted until a caller sets it; a new value shows on a
     * row only when that row is bound again.
     */
    var selectedPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val binding =
            VideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        val chapter = chapters[position]
        val binding = holder.binding

        if (selectedPosition == position) {
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.videoCardColor))
        } else {
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.docCardColor))
        }


        // Falls back from chapterName to title and then to an empty string, e.g. a chapter with a
        // null chapterName and title "Optics" shows "Optics".
        val chapterName = chapter.chapterName ?: chapter.title ?: ""
        // Numbers rows from 1, so position 0 shows "1.".
        val keyNumber = position + 1
        val thumbnail = R.drawable.pdf

        binding.thumbnail.setImageResource(thumbnail)
        binding.pagesCount.text = "PDF | ${chapter.pages} Pages"
        binding.chapterName.text = chapterName
        binding.chapterNumber.text = "$keyNumber."

        binding.cardView.setOnClickListener { listener.onChapterClick(chapter.url, chapterName, position) }
    }


    override fun getItemCount(): Int {
        return chapters.size
    }

    inner class ChapterViewHolder(val binding: VideoItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    fun interface ChapterClickListener {
        fun onChapterClick(chapterId: String, chapterName: String, position: Int)
    }
}
