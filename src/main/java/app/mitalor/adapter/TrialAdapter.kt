/*
 * Pages TeacherAvailable slots into card rows that show the slot time and a booked marker. A tap
 * on the buy button reports that row's teacher to the TrialListener. Rows are matched by id and
 * redrawn when equals reports a change. getItemViewType gives 2 for free-trial items and 1
 * otherwise, but both types are inflated and bound the same way.
 */
package app.mitalor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardDetailBinding
import com.app.rendalix.ui.mitalor.models.TeacherAvailable

class TrialAdapter(context: Context, @JvmField val listener: TrialListener) : PagingDataAdapter<TeacherAvailable, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
    ) {

    override fun getItemViewType(position: Int): Int {
        // This needs the item at the position to be loaded, because a null from getItem makes !!
        // throw.
        return if (getItem(position)!!.freeTrail) 2 else 1
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TeacherAvailable>() {
            override fun areItemsTheSame(oldItem: TeacherAvailable, newItem: TeacherAvailable) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: TeacherAvailable, newItem: TeacherAvailable) =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrialViewHolder(binding)
    }

    interface TrialListener {
        fun onBuyClicked(teacher: TeacherAvailable)

        // The same event under the name the Java click listener calls.
        fun onTeacherSelected(teacher: TeacherAvailable) = onBuyClicked(teacher)
    }


    inner class TrialViewHolder(val binding: CardDetailBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as TrialViewHolder).binding
        getItem(position)?.let { teacherAvailable ->

            binding.subtitle.text = teacherAvailable.slotTime
            // Booked slots show titleText. Others set it to GONE so it takes no space, which also
            // clears a marker left by the row's previous item.
            if (teacherAvailable.booked) {
                binding.titleText.visibility = View.VISIBLE
            } else {
                binding.titleText.visibility = View.GONE
            }
            // Each bind creates a listener that captures this item. The stored position is never
            // read by onClick.
            binding.btnBuyNow.setOnClickListener(TeacherAvailableClickListener(this, position, teacherAvailable))

        }
    }

    inner class TeacherAvailableClickListener(
        private val adapter: TrialAdapter,
        private val position: Int,
        private val teacherAvailable: TeacherAvailable
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // This calls onBuyClicked directly. onTeacherSelected is only a default that forwards
            // to the same method, so overriding it has no effect on this click.
            adapter.listener.onBuyClicked(teacherAvailable)
        }
    }
}
