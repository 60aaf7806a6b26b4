/*
 * Shows paged top queries as title cards and reports a tapped card's id through
 * QueryClickListener. PagingDataAdapter receives the pages and uses DIFF_CALLBACK to work out
 * which rows changed, so no list is passed in directly.
 */
package app.helpcenter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardTitleBinding2
import com.app.rendalix.ui.helpcenter.models.TopQuery

class QueryAdapter(
    val listener: QueryClickListener
) : PagingDataAdapter<TopQuery, QueryAdapter.QueryViewHolder>(DIFF_CALLBACK) {


    inner class QueryViewHolder(val binding: CardTitleBinding2) :
        RecyclerView.ViewHolder(binding.root)

    interface QueryClickListener {
        fun onQueryClick(id: Int)
    }

    companion object {
        /**
         * Rows match by id, and a matching row is redrawn only when equals finds the two items
         * differ.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TopQuery>() {

            override fun areItemsTheSame(
                oldItem: TopQuery,
                newItem: TopQuery
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: TopQuery,
                newItem: TopQuery
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: QueryViewHolder, p: Int) {
        val query = getItem(p)
        // getItem may return null for a row not yet loaded; such a row is not bound.
        query?.let { item ->
            holder.binding.run {
                titleText.text = item.query
                card.setOnClickListener {
                    listener.onQueryClick(item.id)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QueryViewHolder {
        // Inflated without attaching; RecyclerView adds the row itself.
        val binding = CardTitleBinding2.inflate(LayoutInflater.from(parent.context),parent,false)
        return QueryViewHolder(binding)
    }
}
