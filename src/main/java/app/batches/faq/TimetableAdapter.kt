/*
 * Lays out a timetable as a flat list of cells: one header row followed by six rows, each
 * schedules.size + 1 cells wide. onBindViewHolder turns a position into row and column and writes
 * them into the adapter-level rowIndex and colIndex, then bind reads those two fields to decide
 * what the cell shows. Because the indices are shared by all holders rather than kept per holder,
 * bind is only meaningful when run right after onBindViewHolder sets them. Header cells show "DAY"
 * and bold subject names, the first cell of each later row shows a day name, and the remaining
 * cells show that subject's time for that day.
 */
package app.batches.faq

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.rendalix.ui.remoteConfig.models.batches.BatchScheduleItem

import app.ui.binding.ItemTimetableBinding

class TimetableAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning this does not notify the adapter, so it must be set before the list is shown or
     * followed by a notify call.
     */
    var schedules: List<BatchScheduleItem> = emptyList()
    /**
     * Shared scratch state, valid only between onBindViewHolder writing it and bind reading it.
     */
    private var rowIndex = -1
    private var colIndex = -1

    override fun getItemCount(): Int {

        // Seven rows of width schedules.size + 1; with 3 schedules that is 4 × 7 = 28 cells.
        return (schedules.size + 1) * 7
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,

        viewType: Int
    ): RecyclerView.ViewHolder {

        return TimetableHolder(
            ItemTimetableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * The position argument sets the shared rowIndex and colIndex, which decide which cell is
     * shown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as TimetableHolder

        val width = schedules.size + 1
        val row = position / width
        val col = position % width
        // With 3 schedules (width 4): position 0 gives row 0, col 0, so colIndex -1 and "DAY" is
        // shown; position 2 gives colIndex 1, the second subject name; position 9 gives row 2, col
        // 1, so rowIndex 1 and colIndex 0, showing schedules[0].day_time[1].time.
        when {
            row == 0 -> {
                rowIndex = -1
                colIndex = col - 1
            }
            col == 0 -> {
                // Sets colIndex to size to reach the day-name branch, which reads
                // day_time[rowIndex + 1]; row 2 therefore gives rowIndex 0 and shows
                // day_time[1].day, matching the time cells of that row.
                rowIndex = row - 2
                colIndex = schedules.size
            }
            else -> {
                rowIndex = row - 1
                colIndex = col - 1
            }
        }

        holder.bind()

    }

    inner class TimetableHolder(val binding: ItemTimetableBinding) :
        RecyclerView.ViewHolder(binding.container) {

        // Cells are filled from the position's rowIndex and colIndex: a header with the subject names,
        // then each day followed by that day's times.
        fun bind() {

            // colIndex -1 is the "DAY" corner cell. colIndex values 0 up to size - 1 are subject
            // columns. colIndex equal to size is the day name that starts a row.
            if (colIndex <= schedules.size - 1) {
                if (rowIndex == -1) {
                    if (colIndex == -1) {
                        val spannable = SpannableStringBuilder("DAY")
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD), 0, 3,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        binding.label.text = spannable
                    } else {
                        // The span covers the whole subject name, so every header cell is fully
                        // bold.
                        val text = schedules[colIndex].subject_name
                        val spannableStringBuilder = SpannableStringBuilder(text)

                        spannableStringBuilder.setSpan(
                            StyleSpan(Typeface.BOLD), 0, text.length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE

                        )
                        binding.label.text = spannableStringBuilder
                    }
                    // These increments change only the shared fields, which the next
                    // onBindViewHolder overwrites before bind reads them again.
                    colIndex++

                } else {
                    // Rows 1 to 6 give rowIndex 0 to 5, so day_time is read at indices 0 to 5.
                    if (rowIndex < 6) {
                        val text = schedules[colIndex].day_time[rowIndex].time
                        binding.label.text = text
                        colIndex++
                    }
                }
            } else {
                // Column-0 rows 1 to 6 give rowIndex -1 to 4, so the day is read from day_time[0]
                // to day_time[5], always from the first schedule.
                if (rowIndex < 5) {
                    val text = schedules[0].day_time[rowIndex + 1].day
                    binding.label.text = text
                    colIndex = 0
                    rowIndex++
                }
            }
        }


    }
}
