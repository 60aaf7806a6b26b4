/*
 * Shows classwork comments or live chat messages as rows in a RecyclerView, taking them from
 * whichever of the two lists holds items. onBindViewHolder reads the name, time, text, avatar and
 * attachment from an item and passes them to CommentViewHolder.bind. bind turns URL words in the
 * text into link spans and picks a layout: text only, an image thumbnail, or a PDF card whose
 * preview loads in the given lifecycle coroutine scope. Link and file clicks leave through
 * CommentListener.
 */
package app.classroom.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import app.classroom.pdf.extractFileName
import app.classroom.pdf.loadPdfPreview
import app.ui.binding.PdfPageBinding
import app.utils.hide
import app.utils.loadImage
import app.utils.show
import androidx.lifecycle.LifecycleCoroutineScope
import com.app.rendalix.R
import com.app.rendalix.ui.classroom.models.assignment.details.ClassworkComment
import com.app.rendalix.ui.classroom.models.liveChat.LiveChatResponseItem
import java.sql.Timestamp

/**
 * Rows come from comments when it has items, otherwise from liveChatItems; the scope is used only
 * for PDF previews.
 */
class CommentAdapter(
    private val comments: List<ClassworkComment>? = null,
    private val liveChatItems: List<LiveChatResponseItem>? = null,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    val listener: CommentListener? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The listener is handed to the click handler of PDF attachment cards.
     */
    interface CommentListener {
        fun onLinkOpen(url: String, filename: String)
        fun onFileClick(data: String)
    }

    inner class CommentViewHolder(val binding: PdfPageBinding) : RecyclerView.ViewHolder(binding.card) {
        fun bind(fullName: String, timestamp: Long, text: String?, profileImgUrl: String, image: String?) {
            binding.title.text = fullName
            // Timestamp.toString gives local date and time, for example "… 14:05:33.0"; taking the
            // part after the space and its first five characters leaves "14:05".
            binding.dateText.text = Timestamp(timestamp).toString().split(" ")[1].subSequence(0,5)
            text?.let {
                val spannable=SpannableString(it)
                var index=0

                // Make every URL in the message clickable
                it.split(" ","\n").forEach { word ->
                    if (URLUtil.isValidUrl(word)) {
                        spannable.setSpan(
                            LinkSpan(this@CommentAdapter, word),
                            index,
                            index + word.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    index += word.length + 1
                }
                binding.pageCount.text = spannable
            }
            // LinkMovementMethod passes taps on the text to the spans set above, so the links can
            // react.
            binding.pageCount.movementMethod=LinkMovementMethod.getInstance()
            binding.avatar.loadImage(profileImgUrl)
           // Holders are reused, so each bind first resets to text shown and both attachment views
           // hidden.
           binding.pageCount.show()
           binding.thumbnail.visibility = View.GONE
            binding.infoLayout.visibility = View.GONE
            image?.let {
                if (URLUtil.isValidUrl(image)){
                    // Any URL containing ".pdf" anywhere gets the PDF card; every other valid URL
                    // is shown as an image.
                    if (image.contains(".pdf")){
                        binding.pageCount.hide()
                        binding.infoLayout.visibility = View.VISIBLE
                        binding.subtitle.text = extractFileName(image)
                        binding.infoLayout.setOnClickListener(
                            CommentSubmitClickListener(
                                listener,
                                image,
                                binding
                            )
                        )
                        // The preview is drawn into pdfView, and the loading bar is passed along
                        // with it.
                        loadPdfPreview(binding.pdfView, image,lifecycleCoroutineScope, binding.loadingBar)
                    }else{
                        binding.pageCount.hide()
                        binding.thumbnail.visibility = View.VISIBLE
                        binding.thumbnail.loadImage(image)
                    }
                }else{
                    // An attachment that is not a valid URL keeps the text-only layout.
                    binding.pageCount.show()
                    binding.thumbnail.visibility = View.GONE
                    binding.infoLayout.visibility = View.GONE
                }
            }
        }
    }
    override fun getItemCount(): Int {
        // If comments is null or empty, the count falls back to liveChatItems, and to 0 when that
        // is null too.
        return if (comments.isNullOrEmpty()) liveChatItems?.size ?: 0 else comments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CommentViewHolder.
        val holder = holder as CommentViewHolder
        comments?.let {
            it[position].apply {
                holder.bind(user.fullName,timestamp,text,user.image,image)
            }
        }
        liveChatItems?.let {
            it[position].apply {
                holder.bind(user.fullName,timestamp,text,user.image,image)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is one view type; every row inflates the live chat item layout and binds it as
        // PdfPageBinding.
        val binding = PdfPageBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_classroom_livechat,parent,false))
        return CommentViewHolder(binding)
    }
}
