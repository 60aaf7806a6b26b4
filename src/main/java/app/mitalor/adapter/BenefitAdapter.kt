/*
 * Shows a fixed list of ClassBenefit items, each as a card row with a title, subtitle and icon.
 * The list is taken once at construction and has no update method, so a new set of benefits needs
 * a new adapter. Every position uses the same view type and holder.
 */
package app.mitalor.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardRowBinding
import com.app.rendalix.ui.mitalor.models.ClassBenefit
import com.app.rendalix.ui.mitalor.models.image
import com.app.rendalix.ui.mitalor.models.subtitle
import com.app.rendalix.ui.mitalor.models.title

class BenefitAdapter(private val benefits: List<ClassBenefit>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class BenefitViewHolder(val binding: CardRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return benefits.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BenefitViewHolder(
            CardRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only BenefitViewHolder, whatever the
        // viewType.
        val binding = (holder as BenefitViewHolder).binding
        val classBenefit = benefits[position]
        binding.apply {


            title.text = classBenefit.title
            subtitle.text = classBenefit.subtitle
            // image goes to setImageResource, so it must be a drawable resource id, not a URL.
            icon.setImageResource(classBenefit.image)
        }
    }
}
