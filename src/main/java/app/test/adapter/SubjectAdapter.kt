/*
 * Shows each subject name as a text card whose background depends on the name, and reports taps on
 * a card to SubjectClickListener with that name. Both the item count and the binding read from
 * subjects.
 */
package app.test.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardTextBinding
import com.app.rendalix.R

class SubjectAdapter(@JvmField val listener: SubjectClickListener) : RecyclerView.Adapter<SubjectAdapter.SubjectViewHolder>() {

    interface SubjectClickListener {
        // The same callbacks under the names the click listener classes call.
        fun onItemClick(subject: String) = onSubjectClick(subject)

        fun onSubjectClick(subject: String)
    }

    /**
     * Assigning a new list does not notify the adapter, so the caller must trigger a refresh for
     * the rows to change.
     */
    var subjects: List<String> = emptyList()

    inner class SubjectViewHolder(val binding: CardTextBinding) : RecyclerView.ViewHolder(binding.card)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder = SubjectViewHolder(
        binding = CardTextBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* root = */ parent,
            /* attachToRoot = */ false
        )
    )

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val item = subjects[position]
        // The name and "MockTest" appear on two lines.
        holder.binding.text.text = "$item\nMockTest"
        // The check is exact and case-sensitive: only "Maths" gets the maaths background, and
        // every other name gets the science one.
        if (item == "Maths"){
            holder.binding.content.background = ContextCompat.getDrawable(holder.binding.card.context, R.drawable.maaths)
        } else {
            holder.binding.content.background = ContextCompat.getDrawable(holder.binding.card.context, R.drawable.science)
        }

        holder.binding.card.setOnClickListener { listener.onSubjectClick(item) }
    }

    override fun getItemCount(): Int = subjects.size
}
