/*
 * Shows one column per date key, each holding a nested SlotAdapter for that date's slots. Columns
 * follow the map's key order, and each bind builds a fresh SlotAdapter with the shared listener.
 */
package app.mitalor.slots

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mitalor.slots.SlotAdapter.SlotListener
import app.ui.binding.ListWithEmptyBinding as SlotsColumnItemBinding
import com.app.rendalix.ui.mitalor.models.mentor.Slot
import java.text.SimpleDateFormat

class SlotDatesAdapter(listener: SlotListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var slotsByDate = emptyMap<String, List<Slot>>()
    private val listener = listener
    var selectedPosition = 0
    var maxSelectable = 1


    /**
     * Replaces the whole map and rebinds every column. This is also how changes to
     * selectedPosition or maxSelectable take effect.
     */
    fun setSlotsByDate(dates: Map<String, List<Slot>>) {
        this@SlotDatesAdapter.slotsByDate = dates
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return slotsByDate.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as DateHolder
        // A key that can't be parsed as yyyy-MM-dd makes parse throw a ParseException. The header
        // shows a short weekday, the day number and a short month.
        val date = slotsByDate.keys.toTypedArray()[position]
        val slots = slotsByDate[date]

        val journal = holder.binding
        journal.emptyText.text =
            SimpleDateFormat("EEE, dd MMM").format(SimpleDateFormat("yyyy-MM-dd").parse(date))
        // With the defaults, 0 < 1, so the slots are selectable. Once selectedPosition reaches
        // maxSelectable, newly built columns are not selectable.
        journal.list.adapter =
            SlotAdapter(slots!!, listener, selectedPosition < maxSelectable, maxSelectable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SlotsColumnItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DateHolder(binding)
    }

    inner class DateHolder(val binding: SlotsColumnItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
