/*
 * Renders chat messages in four layouts, chosen by whether the sender is currentUserId and whether
 * the media is an audio file. getItemViewType picks a code, onCreateViewHolder inflates the
 * matching binding, the holder keeps it in one of four nullable fields, and onBindViewHolder fills
 * whichever field is set. Images load through Glide, and taps on them go to mediaListener. Audio
 * rows get play-toggle listeners built with this adapter, and assigning messages triggers a full
 * refresh.
 */
package app.doubts.adapter

import android.media.MediaPlayer
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.app.rendalix.R
import com.app.rendalix.ui.doubts.models.Message
import com.bumptech.glide.Glide

import app.ui.binding.AudioMessageBinding as ItemLeftAudioMsgBinding
import app.ui.binding.LeftChatItemBinding as ItemLeftTextMsgBinding
import app.ui.binding.AudioPlayerBinding as ItemRightAudioMsgBinding
import app.ui.binding.RightChatBinding as ItemRightTextMsgBinding

import app.utils.formatTimeOfDay
import app.utils.isAudioFile

import java.util.Random

class MessageAdapter(
    private val currentUserId: Int,
    @JvmField val mediaListener: ImageLoader
) : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {

    /**
     * Each constructor overload stores its binding in exactly one field and leaves the other three
     * null, so onBindViewHolder tells the layouts apart by null checks.
     */
    inner class MessageViewHolder : RecyclerView.ViewHolder {

        constructor(binding: ItemRightTextMsgBinding) : super(binding.rootLayout) {
            messageBinding = binding
        }

        constructor(binding: ItemLeftTextMsgBinding) : super(binding.rootLayout) {
            leftMessageBinding = binding
        }

        constructor(binding: ItemRightAudioMsgBinding) : super(binding.rootLayout) {
            rightAudioMsgBinding = binding
        }

        constructor(binding: ItemLeftAudioMsgBinding) : super(binding.root) {
            leftAudioBinding = binding
        }

        /**
         * Although declared after the constructors, these null initializers run before each
         * constructor body, so the binding assigned there is kept.
         */
        var messageBinding: ItemRightTextMsgBinding? = null
        var leftMessageBinding: ItemLeftTextMsgBinding? = null
        var leftAudioBinding: ItemLeftAudioMsgBinding? = null
        var rightAudioMsgBinding: ItemRightAudioMsgBinding? = null
    }

    override fun onBindViewHolder(holder: MessageViewHolder, i: Int) {
        // While this flag is false, RecyclerView does not hand the holder to another message.
        holder.setIsRecyclable(false)
        val message = messages[i]

        holder.messageBinding?.let {
            // Enable auto-linking for phone numbers and web addresses
            it.messageText.autoLinkMask = Linkify.ALL
            it.timeStampText.text = formatTimeOfDay(message.timestamp)

            if (message.seen) {
                it.sentIcon.setImageResource(R.drawable.ic_seen)
            } else {
                it.sentIcon.setImageResource(R.drawable.ic_sent)
            }

            // Three cases: text without media shows only the text; media without text shows only
            // the image and makes the row open it; anything else, including both set or both
            // empty, shows text and image together. For text "hi" with null media, the first
            // branch runs.
            if (!message.text.isNullOrEmpty() && message.media.isNullOrEmpty()) {
                it.messageText.text = message.text
            } else if (message.text.isNullOrEmpty() && !message.media.isNullOrEmpty()) {
                it.rootLayout.setOnClickListener { view ->
                    mediaListener.loadImage(
                        message.media,
                        it.imageView
                    )
                }
                it.messageText.visibility = View.GONE
                it.imageView.visibility = View.VISIBLE
                val str = it.rootLayout.context
                Glide.with(str).load(message.media).into(it.imageView)
                // Bubble padding is cleared only in the two image branches; the text-only branch
                // keeps the layout's own padding.
                it.bubbleLayout.setPadding(0, 0, 0, 0)
            } else {
                it.messageText.visibility = View.VISIBLE
                it.imageView.visibility = View.VISIBLE
                val context = it.rootLayout.context
                Glide.with(context).load(message.media)
                    .into(it.imageView)
                it.rootLayout.setOnClickListener { view ->
                    mediaListener.loadImage(
                        message.media,
                        it.imageView
                    )
                }
                // Padding is in pixels; the sender's text gets 10 on its right edge, mirrored by
                // 10 on the left edge in the other side's layout.
                it.messageText.setPadding(0, 5, 10, 5)
                it.bubbleLayout.setPadding(0, 0, 0, 0)
                it.messageText.text = message.text
            }

        }

        holder.leftMessageBinding?.let {
            // Enable auto-linking for phone numbers and web addresses
            it.messageText.autoLinkMask = Linkify.ALL
            it.timeStampText.text = formatTimeOfDay(message.timestamp)

            // Same three cases as the sender's layout, but without a seen or sent icon and using
            // messageImage and contentLayout.
            if (!message.text.isNullOrEmpty() && message.media.isNullOrEmpty()) {
                it.messageText.text = message.text
            } else if (message.text.isNullOrEmpty() && !message.media.isNullOrEmpty()) {
                it.messageText.visibility = View.GONE
                it.messageImage.visibility = View.VISIBLE
                it.rootLayout.setOnClickListener { view ->
                    mediaListener.loadImage(
                        message.media,
                        it.messageImage
                    )
                }
                val str = it.rootLayout.context
                Glide.with(str).load(message.media).into(it.messageImage)
                it.contentLayout.setPadding(0, 0, 0, 0)
            } else {
                it.messageText.visibility = View.VISIBLE
                it.messageImage.visibility = View.VISIBLE
                it.rootLayout.setOnClickListener { view ->
                    mediaListener.loadImage(
                        message.media,
                        it.messageImage
                    )
                }
                val context = it.rootLayout.context
                Glide.with(context).load(message.media)
                    .into(it.messageImage)
                it.messageText.setPadding(10, 5, 0, 5)
                it.contentLayout.setPadding(0, 0, 0, 0)
                it.messageText.text = message.text
            }

        }

        // Audio rows reuse formatTimeOfDay for their time label and get a fresh random waveform on
        // every bind, so the bars differ each time a row is bound.
        val rightAudioMsgBinding = holder.rightAudioMsgBinding
        if (rightAudioMsgBinding != null) {
            rightAudioMsgBinding.durationText.text = formatTimeOfDay(message.timestamp)
            if (message.seen) {
                rightAudioMsgBinding.thumbImage.setImageResource(R.drawable.ic_seen)
            } else {
                rightAudioMsgBinding.thumbImage.setImageResource(R.drawable.ic_sent)
            }
            rightAudioMsgBinding.waveformSeekBar.setSample(randomWaveformSamples)
            // The listener receives this adapter, the binding and the message; the sender's row
            // uses AudioPlayToggleListenerAlt, while the other side's row uses
            // AudioPlayToggleListener.
            rightAudioMsgBinding.iconImage.setOnClickListener(
                AudioPlayToggleListenerAlt(
                    this, rightAudioMsgBinding, message
                )
            )
        }

        val leftAudioBinding = holder.leftAudioBinding
        if (leftAudioBinding != null) {
            leftAudioBinding.tvTimeStamp.text = formatTimeOfDay(message.timestamp)
            leftAudioBinding.waveformSeekBar.setSample(randomWaveformSamples)
            leftAudioBinding.btnPlay.setOnClickListener(
                AudioPlayToggleListener(
                    this, leftAudioBinding, message
                )
            )
        }
    }

    /**
     * Ids come from doubtId, so all messages of one doubt share an id; RecyclerView consults ids
     * only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return messages[position].doubtId.toLong()
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    // 1 = left text, 2 = right text, 3 = left audio, 4 = right audio
    override fun getItemViewType(position: Int): Int {
        // The audio check runs only on non-empty media. An own message with audio media gives 4,
        // with an image or text only gives 2; another user's audio gives 3, and anything else from
        // them gives 1.
        val message = messages[position]
        return if (message.user == currentUserId) {
            if (!message.media.isNullOrEmpty() && message.media.isAudioFile()) 4 else 2
        } else if (!message.media.isNullOrEmpty() && message.media.isAudioFile()) {
            3
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // Code 2 has no case of its own and, like any unknown code, falls to the else branch,
        // which inflates the right text layout.
        return when (viewType) {
            1 -> {
                val binding = ItemLeftTextMsgBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MessageViewHolder(binding)
            }

            3 -> {
                val binding = ItemLeftAudioMsgBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                MessageViewHolder(binding)
            }

            4 -> {
                val binding = ItemRightAudioMsgBinding.inflate(
                    LayoutInflater.from(parent.context), parent,
                    false
                )
                MessageViewHolder(binding)
            }

            else -> {
                val binding = ItemRightTextMsgBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                MessageViewHolder(binding)
            }
        }
    }

    /**
     * These public fields are not read or written by the adapter's own methods; the audio toggle
     * listeners receive this adapter instance and can reach them.
     */
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var currentText = ""
    @JvmField var isPlaying = false
    /**
     * The setter replaces the whole list and calls notifyDataSetChanged, so every row rebinds;
     * changing the current list in place sends no notification.
     */
    var messages: List<Message> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Called on a tap with the message's media URL and the image view that shows it.
     */
    interface ImageLoader {
        fun loadImage(url: String?, imageView: ImageView)
    }

    /**
     * Computed on every access: a new array of 50 values, each from 0 to 49, since nextInt's bound
     * is exclusive.
     */
    private val randomWaveformSamples: IntArray
        get() {
            val samples = IntArray(50)
            for (i in 0 until 50) {
                samples[i] = Random().nextInt(50)
            }
            return samples
        }
}
