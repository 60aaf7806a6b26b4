/*
 * Lists chapters as numbered cards, showing no more than four rows, and passes the tapped
 * chapter's name and url to the listener supplied by the host.
 */
package app.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemRevisionNoteBinding
import com.app.rendalix.ui.docs.models.Chapter

/**
 * Each bind reads the chapters list by index, so the list must hold every position that
 * getItemCount reports.
 */
class ChapterAdapter(@JvmField val listener: ChapterClickListener, private val chapters: List<Chapter>) : RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder>() {

    inner class ChapterViewHolder(val binding: ItemRevisionNoteBinding) : RecyclerView.ViewHolder(binding.root)

    // Shows at most four chapters
    override fun getItemCount(): Int = if (chapters.size > 3) 4 else chapters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val binding = ItemRevisionNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        val chapter = chapters[position]
        val binding = holder.binding
        // Numbering starts at one from the adapter position, so position 0 shows "1".
        binding.tvNo.text = (position + 1).toString()
        binding.tvTitle.text = chapter.chapterName
        // Uses the singular for one page or fewer: 1 gives "1 Page" and 3 gives "3 Pages".
        binding.tvSubTitle.text = "${chapter.pages}" + if (chapter.pages > 1) " Pages" else " Page"
        binding.cardView.setOnClickListener {
            listener.onChapterClick(chapter.chapterName!!, chapter.url!!)
        }
    }

    interface ChapterClickListener {
        fun onChapterClick(chapterName: String, url: String)
    }

}
