/*
 * Shows a list of DocsResult items as clickable rows, each with the item's name, a chapter and
 * page line and a fixed PDF icon. Lists arrive through ListAdapter's submitList, which compares
 * the old list against the new one with the callback below. Each row click hands the item's link
 * and name to the BookClickListener given at construction.
 */
package app.docs.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StudyMaterialItemBinding
import com.app.rendalix.R
import com.app.rendalix.ui.docs.models.booksList.DocsResult

class BooksListAdapter(@JvmField val listener: BookClickListener) :
    ListAdapter<DocsResult, BooksListAdapter.BookViewHolder>(
        object : DiffUtil.ItemCallback<DocsResult>() {
            /**
             * Identity check: only the very same object counts as the same item, so equal copies
             * in a newly submitted list are treated as removed and inserted rows.
             */
            override fun areItemsTheSame(oldItem: DocsResult, newItem: DocsResult): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: DocsResult, newItem: DocsResult): Boolean {
                // Contents count as equal when both items print the same toString text.
                return oldItem.toString() == newItem.toString()
            }

        },
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookViewHolder {

        val binding =
            StudyMaterialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BookViewHolder(binding)


    }

    override fun onBindViewHolder(holder: BookViewHolder, position: Int) {
        // The holder keeps no binding reference, so a binding is built again over its item view on
        // each bind.
        val binding = StudyMaterialItemBinding.bind(holder.itemView)

        val result = getItem(position)

        // Callback gets the link and name captured from this item, not its position.
        binding.containerLayout.setOnClickListener { listener.onBookClick(result.link, result.name) }
        binding.titleText.text = result.name
        binding.descriptionText.text =
            "chapter no ${result.chapterNo} | page no ${result.pageNo}"

        binding.thumbnailImage.setImageResource(R.drawable.pdf)
    }

    inner class BookViewHolder(binding: StudyMaterialItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    fun interface BookClickListener {
        fun onBookClick(bookId: String, bookName: String)
    }
}
