/*
 * Lists replies in a RecyclerView without paging. Callers hand a new list to differ, whose
 * AsyncListDiffer compares it with the current list off the main thread using ReplyDiffCallback
 * (same id, then equality). It applies only the changes to this adapter through
 * AdapterListUpdateCallback. Item count and binding both read differ.currentList, so the adapter
 * keeps no list of its own. Each row shows the author's avatar with a placeholder, the author's
 * name or an empty string, and the reply text in the view named roleText.
 */
package app.torlador.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProfileCardBinding
import com.app.rendalix.R
import com.app.rendalix.ui.torlador.models.reply.Reply
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

// Glide's placeholder, under the name the rows call.
private fun <T> RequestBuilder<T>.j(resourceId: Int) = placeholder(resourceId)

class ReplyAdapter : RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder>() {

    private val diffCallback = ReplyDiffCallback()

    @JvmField val differ = AsyncListDiffer<Reply>(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(diffCallback).build()
    )

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        val reply = differ.currentList[position]
        with(holder) {
            with(binding) {
                Glide.with(root).load(reply.user?.image).j(R.drawable.ic_man).into(avatar)
                nameText.text = reply.user?.fullName ?: ""
                roleText.text = reply.text
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_reply, parent, false)
        return ReplyViewHolder(ProfileCardBinding.bind(view))
    }

    class ReplyDiffCallback : DiffUtil.ItemCallback<Reply>() {
        override fun areContentsTheSame(oldItem: Reply, newItem: Reply): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Reply, newItem: Reply): Boolean {
            return oldItem.id == newItem.id
        }
    }

    inner class ReplyViewHolder(val binding: ProfileCardBinding) : RecyclerView.ViewHolder(binding.root)
}
