/*
 * Lists class-pack plans in a RecyclerView, one row per ClassroomPackResponseItems, each with a
 * plan name, credit counts and an optional discount note. onBindViewHolder decides which item and
 * which hard-coded figures each position gets. The holder's bindPlan then writes the styled text
 * and wires the select button. A selection is reported through ClassPackListener with the chosen
 * item and plan name, so the adapter keeps no selection state.
 */
package app.payment.listeners

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.rendalix.R
import com.app.rendalix.ui.mitalor.models.classroomPack.ClassroomPackResponseItems

import app.ui.binding.PlanDetailBinding
import com.app.rendalix.common.Resource

/**
 * The list is fixed at construction and never replaced, so a new set of packs needs a new adapter.
 */
class ClassPackAdapter(private val items: List<ClassroomPackResponseItems> ,val listener : ClassPackListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shows the packs of a loaded list; a list that is still loading or failed shows none.
     */
    constructor(packs: Resource<List<ClassroomPackResponseItems>>, listener: ClassPackListener) :
        this(packs.data ?: emptyList(), listener)

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Display order differs from list order: position 0 shows items[2] as Daily, position 1 shows
     * items[0] as Weekly and position 2 shows items[1] as Monthly. The list must therefore hold at
     * least three packs, and other positions match no branch and bind nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ClassPackViewHolder.
        val oneOnOnPackItemsViewHolder = holder as ClassPackViewHolder
        val item = items[position]
        when (position) {
            2 ->
            {
                val binding= oneOnOnPackItemsViewHolder.binding
                oneOnOnPackItemsViewHolder.bindPlan(binding,
                    R.color.colorPrimary,"${items.get(1).final_price}","50","25"
                ,"Monthly",items.get(1))

                binding.monthlyView.visibility = View.VISIBLE
                binding.discount.visibility = View.VISIBLE
                binding.discount.text="(Upto 50% Discount)"
            }
            0 ->{
                oneOnOnPackItemsViewHolder.bindPlan(oneOnOnPackItemsViewHolder.binding,
                    R.color.colorPrimary,
                    items.get(2).final_price.toString(),"5","1","Daily",items.get(2))

            }
            1 ->{
                val binding= oneOnOnPackItemsViewHolder.binding
                oneOnOnPackItemsViewHolder.bindPlan(binding,
                    R.color.colorPrimary,"${items.get(0).final_price}","25","5"
                    ,"Weekly",items.get(0))

                binding.discount.visibility = View.VISIBLE
                binding.discount.text="(Upto 30% Discount)"
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ClassPackViewHolder(
            PlanDetailBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_class_pack,
                    parent,
                    false
                )
            )
        )
    }

    inner class ClassPackViewHolder(val binding: PlanDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The classes argument fills the doubt-credit line and mentor fills the one-on-one line,
         * so for Daily "5" gives 5 Doubt Credits and "1" gives 1 One On One Classes. Color is a
         * resource id resolved through the row's context.
         */
        fun bindPlan(
            binding: PlanDetailBinding,
            @ColorRes color: Int,
            price: String,
            classes: String,
            mentor: String,
            planName: String,
            items: ClassroomPackResponseItems

        ) {
            val context = binding.root.context
            // only the "+ " separators are coloured and bold
            binding.label.text = SpannableStringBuilder().apply {
                append("Live Class ")
                // Offsets come from the builder length around each append: "Live Class " is 11
                // characters, so the first "+ " spans 11 to 13, and after "Doubts " the second
                // spans 20 to 22.
                val one =length
                append("+ ")
                val liveClass =length
                // The exclusive end keeps text appended after the separator from taking on the
                // bold and colour.
                setSpan(
                    StyleSpan(Typeface.BOLD), one, liveClass,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, color)), one, liveClass,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append("Doubts ")
                val two =length
                append("+ ")
                val doubt =length
                setSpan(
                    StyleSpan(Typeface.BOLD), two, doubt,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, color)), two, doubt,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                append("Personal Mentor")
            }

            binding.planName.text=planName+" Plan"
            binding.price.text = SpannableStringBuilder().apply {
                append("Starting from ")
                // Bold starts after "Starting from " (14 characters) and covers the rupee sign and
                // price, so "₹ 499" spans 14 to 19.
                val t =length
                append("₹ $price")
                val p =length
                setSpan(
                    StyleSpan(Typeface.BOLD), t, p,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            binding.doubtCount.text=" $classes Doubt Credits"
            binding.liveClassCount.text="$mentor One On One Classes"
            // The click passes the item and plan name given to this bind, not the item at the
            // holder's current position.
            binding.selectButton.setOnClickListener {
                listener.onPlanSelected(items,planName)
            }
        }
    }

    interface ClassPackListener{
        fun onPlanSelected(items: ClassroomPackResponseItems,planName: String)
    }



}
