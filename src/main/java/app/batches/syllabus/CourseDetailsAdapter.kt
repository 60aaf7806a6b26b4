/*
 * Shows each string in details as the message text of one row, with one holder type for all rows.
 * Assigning details does not notify the adapter, so the caller must set it before display or
 * notify the adapter itself.
 */
package app.batches.syllabus

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ItemCoursedetailsBinding

class CourseDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var details: List<String> = emptyList()

    override fun getItemCount(): Int {

        return details.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return CourseDetailsHolder(
            ItemCoursedetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as CourseDetailsHolder

        holder.bind(details[position])
    }

    inner class CourseDetailsHolder(val binding: ItemCoursedetailsBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        fun bind(data: String) {

            binding.messageText.text = data

        }

    }
}
