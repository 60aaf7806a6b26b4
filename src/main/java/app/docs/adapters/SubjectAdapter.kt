/*
 * Shows subjects as colored cards with a name, a PDF count and a Glide-loaded icon, and reports
 * card clicks. The subject list and a color array read from resources at construction are fixed.
 * Each card's color is picked by subject id rather than by row, so a subject keeps its color
 * wherever it sits. A click passes the subject id and the row position to the
 * SubjectClickListener.
 */
package app.docs.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemSubjectBinding
import com.app.rendalix.R
import com.app.rendalix.ui.docs.models.ncertBooks.Subject
import com.bumptech.glide.Glide

class SubjectAdapter(
    private val context: Context,
    private val subjects: List<Subject>,
    @JvmField val listener: SubjectClickListener,
) :
    RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder>() {

    var colors: IntArray = context.resources.getIntArray(R.array.subjectColors)

    inner class SubjectViewHolder(val binding: ItemSubjectBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SubjectAdapter.SubjectViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_subject, parent, false)
        val binding = ItemSubjectBinding.bind(view)
        return SubjectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val subject = subjects[position]

        with(holder.binding) {
            // Colors are indexed by subject id, counted from 1
            val color = colors[subject.subjectId - 1]
            subjectCard.setCardBackgroundColor(colors[subject.subjectId - 1])

            tvSubjectName.text = subject.subject
            tvSubjectInfo.text = "${subject.pdfs} Chapters | ${subject.pdfs} PDF"
            Glide.with(root.context).load(subject.icon)
                .into(ivSubjectImage)

            subjectCard.setOnClickListener { listener.onSubjectClick(subject.subjectId, position) }

        }

    }

    override fun getItemCount(): Int {
        return subjects.size
    }

    fun interface SubjectClickListener {
        fun onSubjectClick(subjectId: Int, position: Int)
    }
}
