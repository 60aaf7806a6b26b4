/*
 * Shows a batch syllabus as two linked lists: a horizontal row of subjects and a vertical list of
 * chapters for the chosen subject. onViewCreated binds both lists and, when syllabusItem is set,
 * starts with the first subject's chapters shown and that subject marked as selected. Taps in
 * SubjectAdapter come back through the SubjectClickListener interface to onSubjectSelected, which
 * swaps the chapter list to the tapped subject's syllabus. Both adapters are created only when
 * syllabusItem is non-null, so the lists stay empty without it.
 */
package app.batches.listeners

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.batches.syllabus.ChapterAdapter
import app.batches.syllabus.SubjectAdapter
import app.ui.binding.DualListBinding
import com.app.rendalix.R
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSyllabusItem

class BatchSyllabusFragment : Fragment(R.layout.fragment_batchsyllabus),
    SubjectAdapter.SubjectClickListener {
    private lateinit var binding: DualListBinding
    /**
     * Must be set before onViewCreated. It is read there to fill both lists and read again on each
     * subject tap.
     */
    var syllabusItem: BatchSyllabusItem? = null
    private lateinit var chapterAdapter: ChapterAdapter
    private lateinit var subjectAdapter: SubjectAdapter
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSubjectSelected(subject: String) {
        syllabusItem?.let {
            // Expects at least one entry whose subject equals the tapped name. When several match,
            // only the first one's chapters are shown.
            val data = it.subject_syllabus.filter { data -> data.subject == subject }
            chapterAdapter.chapters = data[0].syllabus
            chapterAdapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val chapterRev = view.findViewById<RecyclerView>(R.id.chapterRev)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.chapterRev)}"
            )
        val subjectRev = view.findViewById<RecyclerView>(R.id.subjectRev)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.subjectRev)}"
            )
        binding = DualListBinding(
            view as LinearLayout,
            chapterRev,
            subjectRev
        )
        syllabusItem?.let { item ->
            chapterAdapter = ChapterAdapter()
            binding.topList.adapter = chapterAdapter
            binding.topList.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            subjectAdapter = SubjectAdapter(this)
            binding.bottomList.adapter = subjectAdapter
            binding.bottomList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // The first subject is the default. Its chapters fill the list, and its name becomes
            // selectedSubject so SubjectAdapter shows the divider under it. Needs subject_syllabus
            // to hold at least one entry.
            chapterAdapter.chapters = item.subject_syllabus[0].syllabus
            chapterAdapter.notifyDataSetChanged()
            subjectAdapter.subjects = item.subject_syllabus
            subjectAdapter.selectedSubject = item.subject_syllabus[0].subject
            subjectAdapter.notifyDataSetChanged()
        }

    }
}
