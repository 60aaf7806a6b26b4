/*
 * Shows FAQ entries in one of three visual styles chosen by the constructor's color string:
 * "blue", "white", or anything else, which gets the black style. onCreateViewHolder and
 * onBindViewHolder branch on the same fixed string, so the holder that is cast while binding is
 * always the kind that was created. Each holder colors and fills the title and description, then
 * reads the item's isExpanded flag to pick an up or down arrow and to show or hide one extra view.
 * A tap flips that flag on the item object itself and redraws the whole list, so the expanded
 * state lives in the data and survives view recycling.
 */
package app.batches.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.rendalix.R
import com.app.rendalix.ui.remoteConfig.models.batches.FaqItems
import com.bumptech.glide.Glide

import app.ui.binding.ItemFaq2Binding
import app.ui.binding.ItemFaq3Binding
import app.ui.binding.ItemFaqBinding

/**
 * color is a val, so every row of one adapter uses the same style and the same holder class.
 */
class FaqAdapter(private val color: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<FaqItems> = emptyList()

    /**
     * Replaces the list reference and redraws every row, because there is no diffing between the
     * old and new lists.
     */
    fun setItems(list: List<FaqItems>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The comparisons are exact and case-sensitive, so "Blue" or "WHITE" fall through to the
        // black holder.
        return if (color == "blue")
            BlueFaqHolder(
                ItemFaqBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        else
            if (color == "white")
                WhiteFaqHolder(
                    ItemFaq2Binding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            else
                BlackFaqHolder(
                    ItemFaq3Binding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // This branch must mirror onCreateViewHolder; if the two chose differently, the as casts
        // below would throw ClassCastException.
        if (color == "blue") {
            holder as BlueFaqHolder
            holder.bind(items[position], color)
        } else {
            if (color == "white") {
                holder as WhiteFaqHolder
                holder.bind(items[position], color)
            } else {
                holder as BlackFaqHolder
                holder.bind(items[position], color)
            }


        }
    }

    /**
     * Used for every color other than "blue" and "white"; both title and subtitle are drawn black.
     */
    inner class BlackFaqHolder(val binding: ItemFaq3Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: FaqItems, color: String) {

            ResourcesCompat.getColor(
                binding.root.resources,
                R.color.black,
                null
            ).let { binding.titleText.setTextColor(it) }

            ResourcesCompat.getColor(
                binding.root.resources,
                R.color.black,
                null
            ).let {
                binding.subtitle.setTextColor(it)
            }

            binding.titleText.text = data.title
            binding.subtitle.text = data.description


            // The listener is set again on each bind so it captures the item now shown, not one
            // left over from a recycled row; notifyDataSetChanged then rebinds everything, which
            // applies the new arrow and visibility.
            binding.container.setOnClickListener {
                data.isExpanded = !data.isExpanded
                notifyDataSetChanged()
            }

            // Both branches set icon and visibility explicitly, because a recycled view still
            // carries the previous row's state.
            if (data.isExpanded) {
                Glide.with(binding.icon).load(R.drawable.ic_baselibe_keyboard_arrow_up_24_black)
                    .into(binding.icon)
                binding.overlay.visibility = View.VISIBLE

            } else {

                Glide.with(binding.icon).load(R.drawable.ic_baseline_keyboard_arrow_down_24_black)
                    .into(binding.icon)
                binding.overlay.visibility = View.GONE

            }
        }
    }


    inner class BlueFaqHolder(val binding: ItemFaqBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: FaqItems, color: String) {

            // Blue style: title in colorPrimary, subtitle in black.
            ResourcesCompat.getColor(
                binding.root.resources,
                R.color.colorPrimary,
                null
            ).let { binding.titleText.setTextColor(it) }

            ResourcesCompat.getColor(
                binding.root.resources,
                R.color.black,
                null
            ).let {
                binding.subtitle.setTextColor(it)
            }

            binding.titleText.text = data.title
            binding.subtitle.text = data.description


            binding.container.setOnClickListener {
                data.isExpanded = !data.isExpanded
                notifyDataSetChanged()
            }

            // Same expand logic as the black holder, with blue arrow drawables.
            if (data.isExpanded) {
                Glide.with(binding.icon).load(R.drawable.ic_baseline_keyboard_arrow_up_blue_24)
                    .into(binding.icon)

                binding.overlay.visibility = View.VISIBLE
            } else {

                Glide.with(binding.icon).load(R.drawable.ic_baseline_keyboard_arrow_down_blue_24)
                    .into(binding.icon)
                binding.overlay.visibility = View.GONE
            }
        }
    }


    /**
     * The white layout names its views differently (subtitleText, iconImage, badgeLayout), so this
     * holder cannot share code with the others.
     */
    inner class WhiteFaqHolder(val binding: ItemFaq2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: FaqItems, color: String) {

            ResourcesCompat.getColor(
                binding.root.resources,
                R.color.white,
                null
            ).let { binding.titleText.setTextColor(it) }

            ResourcesCompat.getColor(
                binding.root.resources,
                R.color.white,
                null
            ).let {
                binding.subtitleText.setTextColor(it)
            }

            binding.titleText.text = data.title
            binding.subtitleText.text = data.description


            binding.container.setOnClickListener {
                data.isExpanded = !data.isExpanded
                notifyDataSetChanged()
            }

            // When expanded, badgeLayout is shown instead of an overlay.
            if (data.isExpanded) {
                Glide.with(binding.iconImage).load(R.drawable.ic_baseline_keyboard_arrow_up_24_white)
                    .into(binding.iconImage)
                binding.badgeLayout.visibility = View.VISIBLE
            } else {

                Glide.with(binding.iconImage)
                    .load(R.drawable.ic_baseline_keyboard_arrow_down_24_white)
                    .into(binding.iconImage)
                binding.badgeLayout.visibility = View.GONE
            }
        }
    }


}
