/*
 * Shows a list of TimeLine entries as a vertical timeline, one row per entry, with each row's
 * marker and connecting lines coloured by whether that entry is completed. getItemViewType turns
 * the row's position and the item count into the timeline library's view type. onBindViewHolder
 * passes that same type back when colouring the start and end lines, so each row draws the
 * segments that fit its place in the list. A completed entry followed by an incomplete one, within
 * the first rows, gets an active marker instead of the complete one. The session and listener are
 * held as public fields, and the adapter itself is handed to each title's click listener.
 */
package app.mitalor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TimelineItemBinding
import com.app.rendalix.R
import com.app.rendalix.ui.mitalor.models.Session
import com.app.rendalix.ui.mitalor.models.TimeLine
import com.github.vipulasri.timelineview.TimelineView

class TimelineAdapter(
    private val timelines: List<TimeLine>,
    @JvmField val session: Session,
    listener: TimelineListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val listener = listener

    override fun getItemCount(): Int {
        return timelines.size
    }

    override fun getItemViewType(position: Int): Int {
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as TimelineHolder
        val timeline = timelines[position]

        val journal = holder.binding
        try {
            journal.subtitle.text = timeline.title
            // The entry's title goes in the subtitle view, and the title view shows the subtitle.
            // When the subtitle is empty the title view is hidden, so that row has no visible
            // click target.
            if (timeline.subtitle.isEmpty())
                journal.title.visibility = View.GONE
            else {
                journal.title.visibility = View.VISIBLE
                journal.title.text = timeline.subtitle
            }

            // Completed rows get primary-coloured lines on both sides and the complete marker, and
            // the marker may be replaced just below.
            if (timeline.completed) {
                journal.timeline.setEndLineColor(
                    ContextCompat.getColor(
                        journal.root.context,
                        R.color.colorPrimary
                    ), getItemViewType(position)
                )

                journal.timeline.setStartLineColor(
                    ContextCompat.getColor(
                        journal.root.context,
                        R.color.colorPrimary
                    ), getItemViewType(position)
                )

                journal.timeline.setMarker(
                    ContextCompat.getDrawable(
                        journal.root.context,
                        R.drawable.marker_complete
                    )
                )
                // a completed step followed by an incomplete one is the active step
                if (position < 4) {
                    // Only positions 0 to 3 look ahead at the next entry. Example: if entries 0
                    // and 1 are completed and entry 2 is not, row 1 gets the active marker and row
                    // 0 keeps the complete one.
                    if (!timelines[position + 1].completed) {
                        journal.timeline.setMarker(
                            ContextCompat.getDrawable(
                                journal.root.context,
                                R.drawable.marker_active
                            )
                        )
                    }

                }
            } else {
                // Incomplete rows set both line colours and the marker again, so a view recycled
                // from a completed row is fully reset.
                journal.timeline.setEndLineColor(
                    ContextCompat.getColor(
                        journal.root.context,
                        R.color.markerIncomplete
                    ), getItemViewType(position)
                )

                journal.timeline.setStartLineColor(
                    ContextCompat.getColor(
                        journal.root.context,
                        R.color.markerIncomplete
                    ), getItemViewType(position)
                )

                journal.timeline.setMarker(
                    ContextCompat.getDrawable(
                        journal.root.context,
                        R.drawable.marker_incomplete
                    )
                )
            }

            // This is set again on each bind, replacing the listener left from any earlier entry
            // this view showed.
            journal.title.setOnClickListener(TimeLineClickListener(timeline,this))
        } catch (e: IndexOutOfBoundsException) {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TimelineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimelineHolder(binding)
    }

    inner class TimelineHolder(val binding: TimelineItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Nothing in this adapter calls these methods directly; they are reached through the public
     * listener field.
     */
    interface TimelineListener {
        fun onSessionSelected(session: Session)
        fun onRetry()
        fun onTitleSelected(link: String)
    }

}
