/*
 * Shows each string in an array as an image row in a RecyclerView, one row per entry. The row
 * binding is inflated from the single-image layout and is loaded again on every bind.
 */
package app.classroom.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageOnlyBinding
import app.utils.loadImageWithPlaceholder
import com.app.rendalix.R

class ImageAdapter(private val data:Array<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageOnlyBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_single_image,parent,false)
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ImageViewHolder
        data[position].let {
            // The drawable is shown as a placeholder while the URL loads.
            holder.binding.image.loadImageWithPlaceholder(it,R.drawable.ic_launcher_background)
        }
    }

    inner class ImageViewHolder(val binding : ImageOnlyBinding) : RecyclerView.ViewHolder(binding.image)
}
