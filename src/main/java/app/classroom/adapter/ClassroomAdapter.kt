/*
 * Binds classroom cards with a name, a description and an optional background image loaded with
 * Glide.
 */
package app.classroom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardInfoBinding
import com.app.rendalix.R
import com.app.rendalix.ui.classroom.models.dashboard.ClassRoomListResponseItem
import com.bumptech.glide.Glide

/**
 * Shows a fixed list of classrooms; a tap reports the classroom id.
 */
class ClassroomAdapter(
    val listener: ClassroomListener,
    val items: List<ClassRoomListResponseItem>,
) : RecyclerView.Adapter<ClassroomAdapter.ClassroomViewHolder>() {

    interface ClassroomListener {
        fun onItemClick(position: Int)
    }

    inner class ClassroomViewHolder(val binding: CardInfoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ClassroomViewHolder, position: Int) {
        val item = items[position]
        holder.binding.apply {
            batchName.text = item.name
            companyName.text = item.description

            // When there is no image, clearing Glide and the drawable stops a recycled card from
            // showing the last item's image or getting a late load.
            if (!item.backgroundImage.isNullOrEmpty()) {
                Glide.with(bgImage.context)
                    .load(item.backgroundImage)
                    .centerCrop()
                    .into(bgImage)
            } else {
                Glide.with(bgImage.context).clear(bgImage)
                bgImage.setImageDrawable(null)
            }

            holder.itemView.setOnClickListener {
                // Sends items[position].id, so the listener's position parameter receives the
                // classroom id; position is the value captured at bind time.
                listener.onItemClick(items[position].id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassroomViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_classroom_home_rv_item, parent, false)
        val binding = CardInfoBinding.bind(itemView)
        return ClassroomViewHolder(binding)
    }
}
