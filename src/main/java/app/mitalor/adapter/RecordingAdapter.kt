/*
 * Pages Session items into pricing-card rows that show date, duration, subject and teacher. A tap
 * on a row's button passes that session's video link to the RecordingListener. Items are diffed
 * with SessionAdapter's callback, so rows are matched by session id. Each bind installs a new
 * JoinVideoClickListener holding the row's own session, which replaces the one left from the row's
 * previous item.
 */
package app.mitalor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PricingCardBinding
import app.utils.formatDate
import com.app.rendalix.ui.mitalor.models.Session

class RecordingAdapter(
    @JvmField val listener: RecordingListener
) : PagingDataAdapter<Session, RecyclerView.ViewHolder>(SessionAdapter.DIFF_CALLBACK) {

    interface RecordingListener {
        fun onRecordingSelected(recordingId: String)

        // The same event under the name the Java click listener calls.
        fun onPlayVideo(videoLink: String?) = onRecordingSelected(videoLink ?: "")
    }


    inner class RecordingViewHolder(val binding: PricingCardBinding) :
        RecyclerView.ViewHolder(binding.card)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecordingViewHolder(
            PricingCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as RecordingViewHolder).binding
        // getItem can return null for a placeholder that has not loaded yet. Such a row keeps the
        // text and click listener from its last bind.
        getItem(position)?.let { session ->
            binding.apply {
                // A null fixedTime is placed into the template as the text "null".
                title.text = "Date : ${session.fixedTime?.formatDate()}"
                note.text = "Time : ${session.duration}"
                // A subject code of "1" shows Maths, and any other value, null included, shows
                // Science.
                price.text = "Subject : ${if(session.subject == "1") "Maths" else "Science"}"
                period.text = "Teacher : ${session.teacher?.fullName}"

                button.setOnClickListener(
                    this@RecordingAdapter.JoinVideoClickListener(
                        this@RecordingAdapter, session))
            }
        }
    }

    inner  class JoinVideoClickListener(
        private val adapter: RecordingAdapter, // Reference to the outer adapter instance
        private val session: Session
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // A missing link is sent as an empty string, so onRecordingSelected always gets a
            // non-null value.
            listener.onRecordingSelected(session.videoLink ?: "")
        }
    }

}
