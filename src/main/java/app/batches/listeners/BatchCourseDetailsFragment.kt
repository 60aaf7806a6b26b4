/*
 * Shows a titled two-column grid of course details from a BatchCourseDetails value that the caller
 * assigns to courseDetails before the view is built. onViewCreated looks up the list and title
 * views and wraps them with the root in a RecyclerHeaderBinding. It then attaches a
 * CourseDetailsAdapter with a two-span vertical grid and copies the title and details into the
 * views.
 */
package app.batches.listeners

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.batches.syllabus.CourseDetailsAdapter
import app.ui.binding.RecyclerHeaderBinding
import com.app.rendalix.R
import com.app.rendalix.ui.remoteConfig.models.batches.BatchCourseDetails

class BatchCourseDetailsFragment : Fragment(R.layout.fragment_batchcoursedetails) {

    private lateinit var binding: RecyclerHeaderBinding
    /**
     * Read only once, in onViewCreated. A value set after the view exists does not reach the
     * screen, and null leaves the title and grid empty.
     */
    var courseDetails: BatchCourseDetails? = null
    private lateinit var courseDetailsAdapter: CourseDetailsAdapter

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each lookup throws with the resource name when the layout lacks that ID, so a mismatched
        // layout fails here instead of at first use.
        val courseDetailsRev = view.findViewById<RecyclerView>(R.id.courseDetailsRev)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.courseDetailsRev)}"
            )
        val title = view.findViewById<TextView>(R.id.title)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.title)}"
            )
        binding =
            RecyclerHeaderBinding(
                view as ConstraintLayout,
                courseDetailsRev,
                title
            )
        courseDetailsAdapter = CourseDetailsAdapter()
        binding.recyclerView.adapter = courseDetailsAdapter
        // A span count of 2 lays the details out in two columns filled row by row. For example,
        // five details take three rows, and the last row holds one item.
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 2, LinearLayoutManager.VERTICAL, false)
        courseDetails?.let {
            binding.titleText.text = it.title
            courseDetailsAdapter.details = it.details
            // The adapter is told to rebind every row once its details list has been replaced.
            courseDetailsAdapter.notifyDataSetChanged()
        }

    }
}
