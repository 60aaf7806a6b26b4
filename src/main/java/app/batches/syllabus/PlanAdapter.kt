/*
 * Lists purchasable packs and reports a chosen pack through PlanSelectionListener when its bottom
 * card is tapped. Each row shows the duration, the original price struck through, the final price
 * and a per-month price derived from the final price. Assigning packs does not notify the adapter,
 * so the caller must set it before display or notify the adapter itself.
 */
package app.batches.syllabus

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.app.rendalix.ui.batches.models.PackResponseItem

import app.ui.binding.ItemBatchPlansBinding

class PlanAdapter(val listener: PlanSelectionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Implemented by the screen hosting the list; it receives the exact item bound to the tapped
     * row.
     */
    interface PlanSelectionListener {
        fun onPlanSelected(item: PackResponseItem)
    }

    var packs: List<PackResponseItem> = emptyList()

    override fun getItemCount(): Int {

        return packs.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return PlanHolder(
            ItemBatchPlansBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as PlanHolder

        holder.bind(packs[position])
    }

    /**
     * The holder's root is topCard, but taps are taken only on bottomCard.
     */
    inner class PlanHolder(val binding: ItemBatchPlansBinding) :
        RecyclerView.ViewHolder(binding.topCard) {
        fun bind(data: PackResponseItem) {

            val months = data.months

            val price = data.price

            // Divides the final price by the number of months and drops the fraction: a final
            // price of 2999 over 3 months gives 999.
            val pricePerMonth = (data.final_price / data.months).toInt()

            val finalPrice = data.final_price

            binding.bottomCard

                .setOnClickListener { listener.onPlanSelected(data) }

            // Only exactly 1 takes the singular "month"; every other value, including 0, gets
            // "months".
            if (months == 1) {
                binding.valueText.text = months.toString() + " month"
            } else {
                binding.valueText.text = months.toString() + " months"
            }


            // Prefixed with the rupee sign; toInt() drops any fractional part of the price.
            binding.titleText.text = "\u20B9 " + price.toInt()
            // OR-ing adds the strike-through while keeping the paint flags the view already has,
            // and it is applied on every bind.
            binding.titleText.paintFlags = binding.titleText.paintFlags or
                    Paint.STRIKE_THRU_TEXT_FLAG

            binding.labelText.text = "\u20B9 " + finalPrice.toInt()


            binding.captionText.text = "\u20B9 " + pricePerMonth + "/month"
        }

    }
}
