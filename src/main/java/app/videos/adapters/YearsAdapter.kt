/*
 * Lists PypYear entries as numbered rows, reusing the chapter row layout. A tap passes the year's
 * playlist_id and title to the OnYearClickListener. The badge number comes from the row's place in
 * the list, and its background alternates with row parity.
 */
package app.videos.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.R
import com.app.rendalix.ui.videos.models.PypYear
import app.ui.binding.ChapterItemBinding

class YearsAdapter(private val years: List<PypYear>, @JvmField val listener: OnYearClickListener) :
    RecyclerView.Adapter<YearsAdapter.YearViewHolder>() {

    interface OnYearClickListener {
        // The same callbacks under the names the click listener classes call.
        fun onYearClick(playlistId: Int, title: String) = onYearSelected(playlistId, title)

        fun onYearSelected(position: Int, year: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YearViewHolder {
        val binding = ChapterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return YearViewHolder(binding)
    }

    override fun onBindViewHolder(holder: YearViewHolder, position: Int) {
        val year = years[position]
        holder.binding.apply {
            // Parity works as in the chapter list: even rows get shape_v1 and odd rows get
            // shape_v2. Both branches set a background, so a recycled row never keeps the wrong
            // shape.
            if (position % 2 == 0) {
                chapterNumberText.setBackgroundResource(R.drawable.shape_v1)
            } else {
                chapterNumberText.setBackgroundResource(R.drawable.shape_v2)
            }
            // The badge number comes from position, not from the year data, so the third row shows
            // 3.
            chapterNumberText.text = (position + 1).toString()
            chapterNameText.text = year.title
            // Video count and duration are shown as stored, and the duration is labeled in
            // minutes.
            videoCountText.text = "Videos: ${year.videos}"
            durationText.text = "Duration: ${year.duration} min"
            // The listener gets the playlist id and the title string, not the PypYear object.
            rootLayout.setOnClickListener { listener.onYearSelected(year.playlist_id, year.title) }
        }
    }

    override fun getItemCount(): Int = years.size

    inner class YearViewHolder(val binding: ChapterItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
