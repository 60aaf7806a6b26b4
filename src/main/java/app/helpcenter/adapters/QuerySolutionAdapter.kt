package app.helpcenter.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardImageTextBinding
import com.app.rendalix.ui.helpcenter.models.Queryanswer
import com.bumptech.glide.Glide

class QuerySolutionAdapter(
    val list: List<Queryanswer>
) : RecyclerView.Adapter<QuerySolutionAdapter.QuerySolutionViewHolder>() {

    inner class QuerySolutionViewHolder(val binding: CardImageTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: QuerySolutionViewHolder, p: Int) {
        val options = list[p]
        with(holder.binding) {
            // icon is only ever set visible, as the layout has it; a null image clears any earlier
            // picture, leaving the blank icon a new row shows.
            if (options.image != null) {
                icon.visibility = View.VISIBLE
                val activity = card.context
                Glide.with(activity).load(options.image).into(icon)
            } else {
                Glide.with(card.context).clear(icon)
            }
            if (options.text != null) {
                // Numbers each step from sno, e.g. sno 3 and text "Restart app" give "3. Restart
                // app"; a null text clears the label.
                label.text = options.sno.toString()+ ". "+ options.text
            } else {
                label.text = ""
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuerySolutionViewHolder {
        val binding = CardImageTextBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return QuerySolutionViewHolder(binding)
    }
}
