package app.dashboard.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.R
import app.ui.binding.ItemNotificationBinding
import com.app.rendalix.ui.dashboard.models.Notification
import com.bumptech.glide.Glide

class NotificationAdapter(@JvmField val listener: NotificationLinkListener) :
    PagingDataAdapter<Notification, NotificationAdapter.NotificationViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Rows match by id; a row is redrawn only when equals reports a change in the item.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Notification>() {
            override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
                return oldItem == newItem
            }

        }
    }

    inner class NotificationViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val binding = ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        // While paging, getItem can return null for a placeholder; such a row is left unbound.
        val notification = getItem(position)
        Log.d("NOTIFICATIONDATA", notification?.link.toString())
        notification?.let {
            val binding = holder.binding
            // The thumbnail is hidden unless an image is set, and a failed load falls back to the
            // app icon.
            if (!it.image.isNullOrEmpty() && it.image.isNotEmpty()){
                binding.ivThumbnail.visibility = View.VISIBLE
                Glide.with(binding.root.context)
                    .load(it.image)
                    .error(R.drawable.appicon)
                    .into(binding.ivThumbnail)
            } else
                binding.ivThumbnail.visibility = View.GONE
            binding.tvTitle.text = it.title
            // A null body hides the text view instead of showing an empty line.
            if (it.body != null){
                binding.tvBody.visibility = View.VISIBLE
                binding.tvBody.text = it.body
            }else
                binding.tvBody.visibility = View.GONE
            // The timestamp is shown as given, followed by " ago".
            binding.tvTimeStamp.text = "${it.timestamp} ago"
            if (it.unread)
                binding.ivNewNotification.visibility = View.VISIBLE
            else
                binding.ivNewNotification.visibility = View.GONE
            // Only notifications with a link get a click listener.
            if (it.link != null){
                binding.root.setOnClickListener {
                    // The link is read again at click time from the item captured during bind.
                    listener.onLinkClick(notification!!.link!!)
                }
            }
        }
    }

    interface NotificationLinkListener{
        fun onLinkClick(link: String)

        /** onLinkClick under the name NotificationClickListener calls. */
        fun onNotificationClick(link: String) = onLinkClick(link)
    }
}
