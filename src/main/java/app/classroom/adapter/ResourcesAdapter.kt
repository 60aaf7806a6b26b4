/*
 * Lists classroom resources in one of two modes: resource folders from items, or the files of one
 * folder from files. The mode is picked on each bind by whether files has items. Folder rows show
 * a name and a file count, and file rows show a PDF icon and a title. Each row's click goes to
 * ResourceItemClickListener with the adapter and the row's position.
 */
package app.classroom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ResourceTabBinding
import com.app.rendalix.R
import com.app.rendalix.ui.classroom.models.resources.File
import com.app.rendalix.ui.classroom.models.resources.ResourcesResponseItems

class ResourcesAdapter(
    val listener: ResourceListener,
    val items: List<ResourcesResponseItems>? = null,
    val files: List<File>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Lists the files of one resource folder. */
    constructor(listener: ResourceListener, filesList: List<File>) : this(listener, null, filesList)

    interface ResourceListener {
        fun onResourceClick(resource: ResourcesResponseItems)
        fun onLinkOpen(url: String, filename: String)
    }

    inner class ResourcesViewHolder(val binding: ResourceTabBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * When items is null, files must be set, or the non-null assertion throws.
     */
    override fun getItemCount(): Int = items?.size ?: files!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as ResourcesViewHolder
        val item = items?.get(position)
        holder.binding.apply {
            // The mode depends on files, not on items, so a non-empty files list always wins.
            if (files.isNullOrEmpty()) {
                item?.let {
                    title.text = it.name
                    // A folder with 3 files reads "Total 3 Files".
                    totalFiles.text = StringBuilder("Total ").append(it.files.size).append(" Files").toString()
                }
            } else {
                resIcon.setImageResource(R.drawable.pdf_icon_48)
                // INVISIBLE rather than GONE keeps the count's and arrow's space in the row
                // layout.
                totalFiles.visibility = View.INVISIBLE
                title.text = files[position].title
                imgArrow.visibility = View.INVISIBLE
            }
        }
        // A new click listener is set on every bind, so a recycled row always reports its current
        // position.
        holder.itemView.setOnClickListener(ResourceItemClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ResourceTabBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_resource_tab, parent, false))
        return ResourcesViewHolder(binding)
    }
}
