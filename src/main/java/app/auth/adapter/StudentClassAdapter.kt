/*
 * Shows a list of StudentClass items as cards, each titled "Class " followed by the item's klass
 * value. selectedPosition decides which single row is drawn highlighted. Each bind attaches a
 * StudentClassClickListener that carries this adapter, the item and its position. The adapter also
 * keeps an OnClassSelectedListener supplied by whoever creates it.
 */
package app.auth.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StudentClassItemBinding
import com.app.rendalix.R
import com.app.rendalix.ui.auth.models.StudentClass

class StudentClassAdapter(
    val classes: List<StudentClass>,
    val listener: OnClassSelectedListener
) : RecyclerView.Adapter<StudentClassAdapter.ClassViewHolder>() {

    /**
     * -1 matches no adapter position, so no row is highlighted until this value is changed.
     */
    var selectedPosition = -1

    interface OnClassSelectedListener {
        fun onClassSelected(studentClass: StudentClass)
    }

    inner class ClassViewHolder(
        val binding: StudentClassItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ClassViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = StudentClassItemBinding.inflate(inflater, parent, false)
        return ClassViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ClassViewHolder, position: Int) {
        val item = classes[position]

        holder.binding.titleText.text = "Class ${item.klass}"

        // Both branches run on every bind, so a recycled holder never keeps the highlight from its
        // previous position.
        if (selectedPosition == position) {
            holder.binding.card.setCardBackgroundColor(
                ContextCompat.getColor(holder.binding.root.context,
                    R.color.colorPrimary)
            )
            holder.binding.titleText.setTextColor(Color.WHITE)
        }else {
            holder.binding.card.setCardBackgroundColor(Color.WHITE)
            holder.binding.titleText.setTextColor(
                ContextCompat.getColor(holder.binding.root.context,
                    android.R.color.tab_indicator_text)
            )
        }

         // A new listener is created on each bind, so it holds the position this row had at this
         // bind.
         holder.binding.root.setOnClickListener(StudentClassClickListener(this, item, position))

    }

    override fun getItemCount(): Int = classes.size
}
