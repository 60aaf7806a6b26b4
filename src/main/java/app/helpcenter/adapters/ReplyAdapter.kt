/*
 * Shows a complaint's chat replies, putting each one in a sent or received bubble by comparing its
 * user with currentUserId. getItemViewType picks the kind, onCreateViewHolder inflates the
 * matching layout into a ReplyViewHolder holding one of two bindings, and onBindViewHolder fills
 * whichever binding is present. A bubble shows text, a Glide-loaded image, or both, and tapping an
 * image bubble passes its file URL and view to ReplyImageLoader.
 */
package app.helpcenter.adapters

import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.ui.helpcenter.models.Reply
import app.ui.binding.LeftChatItemBinding
import app.ui.binding.RightChatBinding
import app.utils.formatTimeOfDay
import com.bumptech.glide.Glide

/**
 * @property currentUserId Id of the current user. Used to determine whether a particular reply is mine or other's
 */
class ReplyAdapter(
    private val currentUserId: Int,
    @JvmField
    val listener: ReplyImageLoader
) : RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder>() {

    /**
     * Every adapter callback reads this list; replacing it through setReplies also redraws the
     * rows.
     */
    @JvmField
    var replies: List<Reply> = emptyList()

    /**
     * Every new list, whatever its size, triggers notifyDataSetChanged.
     */
    fun setReplies(value:List<Reply>){
        replies = value
        notifyDataSetChanged()
    }

    /**
     * Only one of the two bindings is set, by the constructor onCreateViewHolder calls; the other
     * stays null, so only one run block in onBindViewHolder does anything.
     */
    inner class ReplyViewHolder : RecyclerView.ViewHolder {

        var textBinding: RightChatBinding? = null
        var mediaBinding: LeftChatItemBinding? = null

        constructor(binding: RightChatBinding) : super(binding.root) {
            this.textBinding = binding
        }

        constructor(binding: LeftChatItemBinding) : super(binding.root) {
            this.mediaBinding = binding
        }
    }

    override fun getItemCount() = replies.size

    /**
     * A reply with a null user counts as received. E.g. with currentUserId 7, a reply from user 7
     * is ITEM_SENT, and one from user 3 or with no user is ITEM_RECEIVE.
     */
    override fun getItemViewType(position: Int): Int {
        val reply = replies[position]
        return if (reply.user == null || reply.user != currentUserId)
            ITEM_RECEIVE
        else
            ITEM_SENT
    }

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        // Holders are not reused, so the visibility, padding and click listeners set below never
        // carry over from one reply to another.
        holder.setIsRecyclable(false)
        val reply = replies[position]

        holder.textBinding?.run {

            timeStampText.text =
                formatTimeOfDay(reply.timestamp!!)

            // The sent icon is hidden on every sent reply.
            with(sentIcon) {
                visibility = View.GONE
            }

            // Three cases: text with no file shows the text alone; a null text, or empty text with
            // a file, shows the image alone; anything else, e.g. text "hi" with a file, shows
            // both.
            if (!reply.text.isNullOrEmpty() && reply.file == null) {
                messageText.text = reply.text
            } else if (reply.text == null || (reply.text.isNullOrEmpty() && reply.file != null)) {
                //Media only
                messageText.visibility = View.GONE
                imageView.visibility = View.VISIBLE
                rootLayout.setOnClickListener {
                    // A null file hands the loader an empty string.
                    listener.loadImage(reply.file ?: "", imageView)
                }
                Glide
                    .with(root.context)
                    .load(reply.file)
                    .into(imageView)
                bubbleLayout.setPadding(
                    0, 0,0,0
                )
            } else {
                messageText.visibility = View.VISIBLE
                imageView.visibility = View.VISIBLE
                rootLayout.setOnClickListener {
                    listener.loadImage(reply.file ?: "", imageView)
                }
                Glide
                    .with(root.context)
                    .load(reply.file)
                    .into(imageView)
                bubbleLayout.setPadding(
                    0, 0,0,0
                )
                messageText.text = reply.text
                // Padding is in pixels; the sent bubble pads the right side, the received one the
                // left.
                messageText.setPadding(0, 5, 10 , 5)
            }

            Linkify.addLinks(messageText, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
            Linkify.addLinks(messageText, Linkify.ALL)
        }

        holder.mediaBinding?.run {

            timeStampText.text =
                formatTimeOfDay(reply.timestamp!!)

            // Here, unlike in the sent layout, an empty file string counts as no file, so text
            // "hi" with file "" shows the text only.
            if (!reply.text.isNullOrEmpty() && reply.file.isNullOrEmpty()) {
                //Text only
                messageText.text = reply.text
            } else if (reply.text == null || (reply.text.isNullOrEmpty() && !reply.file.isNullOrEmpty())) {
                //Media only
                messageText.visibility = View.GONE
                messageImage.visibility = View.VISIBLE
                rootLayout.setOnClickListener {
                    listener.loadImage(reply.file ?: "", messageImage)
                }
                Glide
                    .with(root.context)
                    .load(reply.file)
                    .into(messageImage)
                contentLayout.setPadding(
                    0, 0,0,0
                )
            } else {
                messageText.visibility = View.VISIBLE
                messageImage.visibility = View.VISIBLE
                rootLayout.setOnClickListener {
                    listener.loadImage(reply.file ?: "", messageImage)
                }
                Glide
                    .with(root.context)
                    .load(reply.file)
                    .into(messageImage)
                contentLayout.setPadding(
                    0, 0,0,0
                )
                messageText.text = reply.text
                messageText.setPadding(10, 5, 0,5)
            }

            Linkify.addLinks(messageText, Linkify.WEB_URLS or Linkify.PHONE_NUMBERS)
            Linkify.addLinks(messageText, Linkify.ALL)
        }
    }

    /**
     * viewType comes from getItemViewType: ITEM_SENT inflates the right-side layout, any other
     * value the left-side one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        val holder = if (viewType == ITEM_SENT) {
            val binding = RightChatBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ReplyViewHolder(binding)
        } else {
            val binding = LeftChatItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ReplyViewHolder(binding)
        }
        return holder
    }

    /**
     * Receives the tapped bubble's file URL and the ImageView showing it.
     */
    interface ReplyImageLoader {
        fun loadImage(url: String, imageView: ImageView)
    }

    companion object {
        // view types: replies of the current user and of others
        private const val ITEM_SENT = 1
        private const val ITEM_RECEIVE = 2
    }
}
