package app.doubts.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.app.rendalix.ui.doubts.models.Room
import com.bumptech.glide.Glide

import app.ui.binding.ItemDoubtBinding


class RoomAdapter(@JvmField val listener: RoomSelectListener) :
    PagingDataAdapter<Room, RoomAdapter.RoomViewHolder>(DIFF_CALLBACK) {

    inner class RoomViewHolder(val binding: ItemDoubtBinding) :
        RecyclerView.ViewHolder(binding.root)


    companion object {
        /**
         * Rows count as the same item when ids match. Contents are compared with ==, so Room's
         * equals decides whether a changed row is rebound.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Room>() {
            override fun areItemsTheSame(oldItem: Room, newItem: Room): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Room, newItem: Room): Boolean {
                return oldItem == newItem
            }
        }
    }

    interface RoomSelectListener {
        fun onRoomSelected(
            position: Int,
            text: String?,
            unseen: Int,
            isClosed: Boolean,
            time: Long
        )
    }

    /**
     * getItem returns null for a paging placeholder; such a row is left as it was last bound.
     */
    override fun onBindViewHolder(holder: RoomViewHolder, p1: Int) {
        val room = getItem(p1)
        if (room == null) {
            return
        }
        val u = holder.binding
        u.tvChapterName.text = room.chapter
        // The unread badge shows only while the room is "engaged" and has at least one unseen
        // message; otherwise it is hidden.
        if (room.status == "engaged" && room.unseenCount > 0) {
            u.tvMessageCount.visibility = View.VISIBLE
            u.tvMessageCount.text = "${room.unseenCount}"
        } else {
            u.tvMessageCount.visibility = View.GONE
        }
        if (!room.media.isNullOrEmpty()) {
            u.ivDoubtImage.visibility = View.VISIBLE
            val context = u.root.context
            Glide.with(context).load(room.media)
                .into(u.ivDoubtImage)
        } else {
            u.ivDoubtImage.visibility = View.GONE
        }
        if (!room.text.isNullOrEmpty()) {
            u.tvDoubtText.visibility = View.VISIBLE
            u.tvDoubtText.text = room.text
        }
        u.tvDoubtTime.text = room.timestamp
        // The answered label and icon are tied to status "closed", the same test that sets
        // isClosed on click.
        if (room.status == "closed") {
            u.tvAnswered.visibility = View.VISIBLE
            u.ivAnswer.visibility = View.VISIBLE
        }
        // The first argument, named position, receives room.id.
        u.root.setOnClickListener {
            listener.onRoomSelected(
                room.id,
                room.status,
                room.doubtCount,
                room.feedbackDone,
                room.time
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val binding = ItemDoubtBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return RoomViewHolder(binding)
    }
}
