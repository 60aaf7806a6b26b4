/*
 * Shows a batch timetable in one list laid out by a TimeTableLayoutManager. onViewCreated only
 * builds the ListOnlyBinding. onResume then creates a fresh adapter and layout manager from
 * timeTable and loads its schedule, so the list is rebuilt on every resume.
 */
package app.batches.listeners

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListOnlyBinding
import app.batches.faq.TimetableAdapter
import com.app.rendalix.R
import com.app.rendalix.ui.batches.fragments.TimeTableLayoutManager
import com.app.rendalix.ui.remoteConfig.models.batches.BatchTimeTableItem

class BatchTimeTableFragment : Fragment(R.layout.fragment_batchtimetable) {
    private lateinit var binding: ListOnlyBinding
    private lateinit var timeTableAdapter: TimetableAdapter
    /**
     * Read on every onResume. Null leaves the list with no adapter.
     */
    var timeTable: BatchTimeTableItem? = null
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        timeTable?.let {
            timeTableAdapter = TimetableAdapter()
            // The second argument is the schedule size plus one; for example, four schedule
            // entries pass 5.
            binding.list.layoutManager = TimeTableLayoutManager(requireContext(), it.schedule.size + 1)
            binding.list.adapter = timeTableAdapter
            timeTableAdapter.schedules = it.schedule
            timeTableAdapter.notifyDataSetChanged()

        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val timeTableRev = view.findViewById<RecyclerView>(R.id.timeTableRev)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.timeTableRev)}"
            )
        binding = ListOnlyBinding(
            view as ConstraintLayout,
            timeTableRev
        )

    }
}
