/*
 * Shows a fixed list of TopPerformer entries, one row each with a profile image, name, score and
 * rank. onCreateViewHolder inflates the row binding without attaching it, and onBindViewHolder
 * fills every view from the list entry at that position.
 */
package app.result.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.R
import com.app.rendalix.ui.test.models.result.TopPerformer
import app.ui.binding.ItemTopPerformerBinding
import app.utils.loadImageWithPlaceholder

class TopPerformerAdapter(
    private val list: List<TopPerformer>
) : RecyclerView.Adapter<TopPerformerAdapter.TopPerformerViewHolder>() {

    inner class TopPerformerViewHolder(val binding: ItemTopPerformerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: TopPerformerViewHolder, position: Int) {
        val binding = holder.binding
        val performer = list[position]
        // The image, name, score and rank are all set on each bind, so a recycled row shows
        // nothing of its earlier performer.
        binding.ivProfile.loadImageWithPlaceholder(performer.image,R.drawable.ic_man)
        binding.tvName.text = performer.name
        // The values go into the templates as they are, so score 85 and rank 3 show as "Score: 85"
        // and "Rank: 3".
        binding.tvScore.text = "Score: ${performer.score}"
        binding.tvrank.text = "Rank: ${performer.rank}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopPerformerViewHolder {
        // The row is inflated against parent but not attached to it, because RecyclerView attaches
        // the view itself.
        val view = ItemTopPerformerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TopPerformerViewHolder(view)
    }
}
