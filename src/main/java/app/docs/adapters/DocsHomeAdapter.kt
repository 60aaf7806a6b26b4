/*
 * Shows home-screen document entries as rows, with the entry's key as the title, an icon and a
 * subtitle. Lists are submitted through ListAdapter and compared by object identity and by
 * toString equality. A row click passes only the row position to the DocsClickListener, so the
 * receiver has to map that number back to the submitted list.
 */
package app.docs.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StudyMaterialItemBinding
import app.utils.loadImage
import com.app.rendalix.R
import com.app.rendalix.ui.docs.models.docsHome.Data

class DocsHomeAdapter(@JvmField val listener: DocsClickListener) :
    ListAdapter<Data, DocsHomeAdapter.DocsViewHolder>(
        object : DiffUtil.ItemCallback<Data>() {
            override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem === newItem
            }

            override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
                return oldItem.toString() == newItem.toString()
            }

        },
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocsViewHolder {

        val binding =
            StudyMaterialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DocsViewHolder(binding)


    }

    override fun onBindViewHolder(holder: DocsViewHolder, position: Int) {
        val binding = StudyMaterialItemBinding.bind(holder.itemView)

        val result = getItem(position)
        binding.titleText.text = result.key

        // Reports the position captured at this bind, not the item itself.
        binding.containerLayout.setOnClickListener { listener.onDocClick(position) }

        // A null icon falls back to the bundled PDF drawable; any other value is loaded through
        // the app's loadImage extension.
        if (result.meta.icon == null) {
            binding.thumbnailImage.setImageResource(R.drawable.pdf)

        } else {
            binding.thumbnailImage.loadImage(result.meta.icon)
        }

        binding.descriptionText.text = result.meta.icon
        // Makes the description visible whatever state the reused view was left in.
        binding.descriptionText.isVisible = true

        binding.descriptionText.text = result.meta.subTitle

    }

    inner class DocsViewHolder(binding: StudyMaterialItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    fun interface DocsClickListener {
        fun onDocClick(position: Int)
    }
}
