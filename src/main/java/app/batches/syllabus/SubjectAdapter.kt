/*
 * Lists subject names and marks the one equal to selectedSubject by showing its divider. Callers
 * assign subjects and selectedSubject and then notify the adapter. Each bound row gets a
 * SyllabusSubjectListener, built from this adapter and that row's item, as the click handler on
 * its caption, and that handler is how taps reach the SubjectClickListener.
 */
package app.batches.syllabus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CaptionBinding
import com.app.rendalix.R
import com.app.rendalix.ui.remoteConfig.models.batches.BatchSubjectSyllabusItem

class SubjectAdapter(
    val listener: SubjectClickListener
) :
    RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder>() {
    var subjects: List<BatchSubjectSyllabusItem> = emptyList()
    /**
     * Compared by exact string equality with each row's subject name. The match decides which row
     * shows its divider.
     */
    var selectedSubject: String = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_subjectname,
            parent,
            false
        )

        val subjectName = view.findViewById<TextView>(R.id.subjectName)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.subjectName)}"
            )
        // The divider is the view with ID view1 in item_subjectname.
        val divider = view.findViewById<View>(R.id.view1)
            ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.view1)}"
            )
        val data = CaptionBinding(
            view as ConstraintLayout,
            subjectName,
            divider
        )


        return SubjectViewHolder(data)
    }

    override fun getItemCount(): Int {
        return subjects.size
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val data = subjects[position]
        holder.binding.captionText.text = data.subject
        // Setting GONE on unmatched rows also clears the divider when a recycled holder moves from
        // the selected row to another.
        if (data.subject == selectedSubject)
            holder.binding.divider.visibility = View.VISIBLE
        else holder.binding.divider.visibility = View.GONE
        // A new listener is made on every bind, so it carries the item currently shown in that
        // holder.
        val syllabusSubjectListener = SyllabusSubjectListener(this, data)
        holder.binding.captionText.setOnClickListener(syllabusSubjectListener)


    }

    /**
     * Receives the tapped subject name. BatchSyllabusFragment implements it to swap its chapter
     * list.
     */
    interface SubjectClickListener {
        fun onSubjectSelected(subject: String)
    }

    inner class SubjectViewHolder(val binding: CaptionBinding) :
        RecyclerView.ViewHolder(binding.rootView)
}
