/*
 * Lists doubt packs as selectable cards and highlights the one at selectedPosition with a thick
 * primary-colored stroke. Rows come from a list of Redeem or, through the secondary constructor,
 * from a Resource. Taps go through RedeemPackClickListener, which receives this adapter, the row
 * position and the pack.
 */
package app.payment.listeners

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.R
import com.app.rendalix.ui.payment.models.Redeem
import app.ui.binding.MaterialCardDetailBinding
import com.app.rendalix.common.Resource

class UnlimitedDoubtPackAdapter(
    val redeems: List<Redeem>,
    val listener: OnPackSelectedListener
) : RecyclerView.Adapter<UnlimitedDoubtPackAdapter.ViewHolder>() {

    /**
     * Shows the packs of a loaded store; a store that is still loading or failed shows none.
     */
    constructor(store: Resource<List<Redeem>>, listener: OnPackSelectedListener) :
        this(store.data ?: emptyList(), listener)

    /**
     * -1 means no card is selected, since no row has that position. Changing it alone does not
     * redraw rows; a notify call must follow for the strokes to update.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int = redeems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MaterialCardDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val redeem = redeems[position]

        holder.binding.card.apply {
            // The stroke is set in both branches so a recycled card does not keep the selected
            // highlight; the widths are in pixels.
            if (position == selectedPosition) {
                strokeColor = ContextCompat.getColor(context, R.color.colorPrimaryDark)
                strokeWidth = 10
            } else {
                strokeColor = Color.parseColor("#A7B6BA")
                strokeWidth = 1
            }
        }

        with(holder.binding) {
            // A pack with a duration reads, e.g., credit 199 and unlimitedDuration "30 days" as "₹
            // 199 for 30 days". Otherwise it counts doubts, so value 5 gives "₹ 199 for 5 doubts".
            if (redeem.unlimitedDuration != null) {
                titleText.text = "₹ ${redeem.credit} for ${redeem.unlimitedDuration}"
                subTitleText.text = "( Ask unlimited doubts for ${redeem.unlimitedDuration} )"
            } else {
                titleText.text = "₹ ${redeem.credit} for ${redeem.value} doubts"
                subTitleText.text = "( Ask ${redeem.value} doubts )"
            }
            // The listener marks this pack as selected and passes its title as the description.
            card.setOnClickListener(RedeemPackClickListener(this@UnlimitedDoubtPackAdapter, position, redeem))
        }
    }

    /**
     * The card itself is the item view, so the card is what RecyclerView lays out and recycles.
     */
    inner class ViewHolder(val binding: MaterialCardDetailBinding) :
        RecyclerView.ViewHolder(binding.card)

    /**
     * description is the text the listener hands on with the chosen pack.
     */
    interface OnPackSelectedListener {
        fun onPackSelected(redeem: Redeem, description: String)
    }
}
