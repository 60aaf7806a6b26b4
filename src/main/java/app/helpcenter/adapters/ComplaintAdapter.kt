/*
 * Lists a fixed set of complaints as label cards. A tap calls
 * ComplaintClickListener.openComplaintChat with the complaint's id and status, so the listener
 * decides how the chat opens.
 */
package app.helpcenter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardLabelBinding2
import com.app.rendalix.ui.helpcenter.models.Complaint

class ComplaintAdapter(
    private val list: List<Complaint>,
    val listener: ComplaintClickListener
) : RecyclerView.Adapter<ComplaintAdapter.ComplaintViewHolder>() {

    inner class ComplaintViewHolder(val binding: CardLabelBinding2) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the complaint's numeric id and a status string, which is never null here.
     */
    interface ComplaintClickListener {
        fun openComplaintChat(p: Int, id: String)
    }

    /**
     * The count follows the constructor list, which this adapter never replaces.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ComplaintViewHolder, position: Int) {
        val complaint = list[position]
        with(holder.binding) {
            // A null complaintId shows as blank; a complaint without a status opens as closed.
            label.text = complaint.complaintId ?: ""
            card.setOnClickListener {
                listener.openComplaintChat(complaint.id, complaint.status ?: "closed")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplaintViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = CardLabelBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComplaintViewHolder(binding)
    }
}
