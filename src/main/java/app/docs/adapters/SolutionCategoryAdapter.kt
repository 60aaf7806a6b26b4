/*
 * Lists solution categories as rows, each showing an icon loaded with Glide, the category name,
 * the chapter count and the medium, tinted in a color chosen by row position. The category list
 * and a color array read from resources at construction stay fixed. A row's button reports the
 * category id to the SolutionClickListener.
 */
package app.docs.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SummaryRowBinding
import com.app.rendalix.R
import com.app.rendalix.ui.docs.models.Solution
import com.bumptech.glide.Glide

class SolutionCategoryAdapter(
    private val context: Context,
    private val categories: List<Solution>,
    @JvmField val listener: SolutionClickListener,
) : RecyclerView.Adapter<SolutionCategoryAdapter.SolutionViewHolder>() {

    /**
     * Read once when the adapter is built; it must hold at least as many colors as there are
     * categories, since rows index it by position.
     */
    val colors = context.resources.getIntArray(R.array.solutionColors)

    inner class SolutionViewHolder(val binding: SummaryRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SolutionViewHolder {
        val view = SummaryRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SolutionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SolutionViewHolder, position: Int) {
        val solution = categories[position]
        with(holder.binding) {
            // The solution drawable is shown until Glide finishes loading the icon into the end
            // image.
            Glide
                .with(root.context)
                .load(solution.icon)
                .placeholder(R.drawable.solution)
                .into(iconEnd)
            labelThree.text = solution.category
            labelOne.text = "${solution.pdfs} Chapters"
            labelTwo.text = "${solution.medium} Solution"
            // One color per row, taken by position
            val color = colors[position]
            iconStart.imageTintList = ColorStateList.valueOf(color)
            button.backgroundTintList = ColorStateList.valueOf(color)
            button.setOnClickListener { listener.onSolutionClick(solution.id) }
        }

    }

    override fun getItemCount(): Int {
        return categories.size
    }

    fun interface SolutionClickListener {
        fun onSolutionClick(id: Int)
    }
}
