/*
 * Pages Session items into rows inflated from item_session and bound through DoubtItemBinding. A
 * tap anywhere on a row hands that row's whole session to the SessionListener. The companion
 * DIFF_CALLBACK is shared with RecordingAdapter, so both lists decide row identity and redraws in
 * the same way.
 */
package app.mitalor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DoubtItemBinding
import app.utils.formatDate
import com.app.rendalix.R
import com.app.rendalix.ui.mitalor.models.Session

class SessionAdapter(
    @JvmField val listener: SessionListener

) : PagingDataAdapter<Session, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    inner class SessionViewHolder(val binding: DoubtItemBinding) : RecyclerView.ViewHolder(binding.root)

    interface SessionListener {
        fun onSessionClicked(session: Session)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // bind on the inflated item_session view needs that layout to contain every view
        // DoubtItemBinding expects. Passing attachToRoot false leaves attaching the row to
        // RecyclerView.
        val binding =
            DoubtItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_session, parent, false))
        return SessionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as SessionViewHolder).binding
        // The icon is set before the null check, so a row with no loaded item still shows dclass2.
        binding.iconImage.setImageResource(
            R.drawable.dclass2
        )
        getItem(position)?.let { session ->
            binding.apply {
                // The subject label is the fixed text (Maths), and a missing teacher prints as
                // "null".
                facultyText.text = "Faculty : ${session.teacher?.fullName} (Maths)"
                timeStampText.text = "${session.fixedTime?.formatDate()} ${session.slotTime}"
                titleText.text = session.sessionType ?: ""
                rootLayout.setOnClickListener { listener.onSessionClicked(session) }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Session>() {
            override fun areItemsTheSame(oldItem: Session, newItem: Session): Boolean {
                // Rows are matched by id, so an updated session with the same id animates as a
                // change rather than a remove and insert.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Session, newItem: Session): Boolean {
                // Content equality rests on Session.equals, so without a structural equals each
                // new instance counts as changed.
                return oldItem == newItem
            }

        }
    }
}

// A session's start time as the list rows show it (also used by RecordingAdapter).
internal fun Long.formatDate(): String = formatDate(this)
