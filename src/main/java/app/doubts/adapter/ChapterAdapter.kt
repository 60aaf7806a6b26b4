/*
 * Lists chapters as a numbered RecyclerView, showing an icon beside the chapter whose id equals
 * selectedChapterId and reporting taps through ChapterSelectListener with the tapped chapter's id.
 * Both the chapter list and the selected id are fixed at construction, so the highlighted chapter
 * cannot move within one adapter instance.
 */
package app.doubts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.rendalix.ui.doubts.models.Chapter

import app.ui.binding.ItemDoubtChapterBinding

class ChapterAdapter(
    @JvmField val chapterListener: ChapterSelectListener,
    @JvmField val chapters: List<Chapter>,
    private val selectedChapterId: Int
) : RecyclerView.Adapter<ChapterAdapter.ChapterViewHolder>() {

    inner class ChapterViewHolder(val binding: ItemDoubtChapterBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    interface ChapterSelectListener {
        fun onChapterSelected(chapterId: Int)
    }


    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        val u = holder.binding
        // Numbering is one-based from the position, so the first chapter shows as "1. " followed
        // by its name.
        u.titleText.text = "${position + 1}. ${chapters[position].name}"

        // Both branches set visibility because a reused holder keeps whatever the previous chapter
        // left there.
        if (selectedChapterId == chapters[position].id) {
            u.iconImage.visibility = View.VISIBLE
        } else {
            u.iconImage.visibility = View.GONE
        }
        // This passes the chosen chapter's id.
        u.rootLayout.setOnClickListener { chapterListener.onChapterSelected(chapters[position].id) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val binding = ItemDoubtChapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ChapterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return chapters.size
    }
}
