/*
 * Shows each subject as a chip, checks the one equal to selectedSubject, and passes the tapped
 * subject's string to SubjectSelectListener.
 */
package app.doubts.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ChipBinding

class SubjectAdapter(
    @JvmField val listener: SubjectSelectListener,
    @JvmField val subjects: List<String>
) :
    RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder>() {


    /**
     * Setting this does not refresh the list; the checked chip changes only when rows are bound
     * again.
     */
    var selectedSubject: String = ""

    interface SubjectSelectListener {
        fun onSubjectSelected(subject: String)
    }

    inner class SubjectViewHolder(val binding: ChipBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)

    override fun getItemCount(): Int {
        return subjects.size
    }

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val u = holder.binding
        u.chip.text = subjects[position]
        u.chip.setOnClickListener { listener.onSubjectSelected(subjects[position]) }
        // Matching is by string equality, so duplicate subject names are all checked together.
        u.chip.isChecked = subjects[position] == selectedSubject
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val binding = ChipBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return SubjectViewHolder(binding)
    }


}
