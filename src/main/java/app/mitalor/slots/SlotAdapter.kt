/*
 * Renders one cell per Slot, using a double-card layout whose back card carries the colour and the
 * click. A cell takes one of four looks, checked in order: unavailable, booked, selected or free.
 * Every cell, whatever its state, gets a click listener that is handed the slot, its binding, this
 * adapter and the position. Through the adapter, that listener can reach the selectable flag, the
 * maximum and the SlotListener.
 */
package app.mitalor.slots

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DoubleCardBinding as TimeSlotItemBinding
import com.app.rendalix.R
import com.app.rendalix.ui.mitalor.models.mentor.Slot

class SlotAdapter(
    slots: List<Slot>,
    listener: SlotListener,
    selectable: Boolean,
    max: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val slots = slots

    @JvmField val listener = listener
    /**
     * SlotDatesAdapter sets this for each column it builds. It is kept as a public field, like
     * maxSlots, for code that holds the adapter.
     */
    @JvmField val selectable = selectable
    @JvmField val maxSlots = max

    override fun getItemCount(): Int {
        return slots.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as SlotHolder
        val slot: Slot = slots[position]
        val journal = holder.binding

        // The slot text is written first, then overwritten with a fixed word for unavailable or
        // booked slots.
        journal.label.text = slot.slot

        // Availability is checked before booking, so a slot that is both unavailable and booked
        // shows NA on grey.
        if (!slot.isAvailable) {
            journal.backCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    journal.frontCard.context,
                    R.color.grey_color
                )
            )
            journal.label.setTextColor(
                ContextCompat.getColor(
                    journal.frontCard.context,
                    R.color.black
                )
            )
            journal.label.text = "NA"
        } else if (slot.booked) {
            journal.backCard.setCardBackgroundColor(Color.parseColor("#D1F1C0"))
            journal.label.setTextColor(
                ContextCompat.getColor(
                    journal.frontCard.context,
                    R.color.colorGreen
                )
            )
            journal.label.text = "Booked"
        } else {
            // Only free slots look at selected. A selected slot that is also booked or unavailable
            // shows that state instead.
            if (slot.selected) {
                journal.backCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        journal.frontCard.context,
                        R.color.colorPrimary
                    )
                )
                journal.label.setTextColor(
                    ContextCompat.getColor(
                        journal.frontCard.context,
                        R.color.white
                    )
                )
            } else {
                journal.backCard.setCardBackgroundColor(
                    ContextCompat.getColor(
                        journal.frontCard.context,
                        R.color.white
                    )
                )
                journal.label.setTextColor(
                    ContextCompat.getColor(
                        journal.frontCard.context,
                        android.R.color.tab_indicator_text
                    )
                )
            }
        }

        // The click is set on the back card, while the holder's item view is the front card.
        journal.backCard.setOnClickListener(
            SlotClickListener(slot, journal, this, position)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TimeSlotItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SlotHolder(binding)
    }

    inner class SlotHolder(val binding: TimeSlotItemBinding) : RecyclerView.ViewHolder(binding.frontCard)

    /**
     * Both default methods forward to abstract ones, so an implementer only has to provide the
     * first three callbacks.
     */
    interface SlotListener {
        fun onSlotSelected(slot: Slot, position: Int)
        fun onSlotClicked(slot: Slot, position: Int)
        fun onSlotsReset()

        // The unselect and limit-reached events under the names the slot click listener calls.
        fun onSlotUnselected(slot: Slot, position: Int) = onSlotClicked(slot, position)

        fun onSlotLimitReached() = onSlotsReset()
    }

}
