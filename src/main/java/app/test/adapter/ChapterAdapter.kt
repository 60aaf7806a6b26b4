/*
 * Shows a paged list of chapters as rows, each with the chapter name, its free test count and the
 * same icon. Rows are matched across pages by chapterId and rebound when the chapter item changes.
 * Tapping a row reports the chapter's id and name to the ChapterClickListener.
 */
package app.test.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ConstraintRowBinding
import com.app.rendalix.R
import com.app.rendalix.ui.test.models.TestChapter

class ChapterAdapter(@JvmField val listener: ChapterClickListener,
                     private val imageRes : Int) : PagingDataAdapter<TestChapter, ChapterAdapter.ChapterViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TestChapter>() {
            override fun areItemsTheSame(oldItem: TestChapter, newItem: TestChapter): Boolean {
                return oldItem.chapterId == newItem.chapterId
            }

            override fun areContentsTheSame(oldItem: TestChapter, newItem: TestChapter): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class ChapterViewHolder(
        val binding: ConstraintRowBinding
    ) : RecyclerView.ViewHolder(binding.rootLayout)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChapterViewHolder {
        val binding = ConstraintRowBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* root = */ parent,
            /* attachToRoot = */ false
        )
        return ChapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChapterViewHolder, position: Int) {
        getItem(position)?.let { chapter ->
            val binding = holder.binding
            binding.subtitleText.text = chapter.chapterName
            // A count of 5 reads "5 Free Tests".
            binding.titleText.text = "${chapter.count.toString()} Free Tests"
            // The listener is set on the whole row, which is the view the holder wraps. It is
            // replaced on each bind, so a recycled row reports its current chapter.
            binding.rootLayout.setOnClickListener { listener.onChapterClick(chapter.chapterId, chapter.chapterName) }
            binding.iconImage.setImageResource(imageRes)
        }
    }

    interface ChapterClickListener {
        fun onChapterClick(chapterId: String, chapterName: String)
    }
}
