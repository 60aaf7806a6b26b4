/*
 * Shows video sections as cards with an icon and a summary line, and turns a tap into one of three
 * section callbacks. Both the icon and the callback are chosen by row position, so list order
 * decides what each row does. Sections without videos read "Coming soon" and answer taps with a
 * short toast instead of a callback.
 */
package app.videos.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.R
import com.app.rendalix.ui.videos.models.VideoSection
import app.ui.binding.StudyMaterialItemBinding

class VideoSectionsAdapter(
    private val sections: List<VideoSection>,
    @JvmField val listener: SectionClickListener
) :
    RecyclerView.Adapter<VideoSectionsAdapter.SectionViewHolder>() {

    interface SectionClickListener {
        // The same callbacks under the names the click listener classes call.
        fun onFirstSectionClick() = onConceptsClicked()
        fun onSecondSectionClick() = onPypClicked()
        fun onOtherSectionClick() = onImportantQuestionsClicked()

        fun onConceptsClicked()
        fun onPypClicked()
        fun onImportantQuestionsClicked()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val binding =
            StudyMaterialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val section = sections[position]
        holder.binding.apply {
            // Icons follow position, not section data: row 0 gets the concepts icon, row 1 the pyp
            // icon, and every later row the important-questions icon.
            thumbnailImage.setImageResource(
                when (position) {
                    0 -> R.drawable.ic_concept_videos
                    1 -> R.drawable.ic_pyp
                    else -> R.drawable.ic_imp_que
                }
            )
            titleText.text = section.name
            // Only a count above zero counts as available. For example, 12 videos over 90 min
            // reads "Videos  |  12  |  90 Min".
            descriptionText.text = if (section.videos > 0) "Videos  |  ${section.videos}  |  ${section.duration} Min" else "Coming soon"
            rootView.setOnClickListener {
                // This check runs at tap time against the bound section, so an empty section never
                // reaches the listener.
                if (section.videos <= 0) {
                    Toast.makeText(rootView.context, "Coming soon", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Positions 0, 1 and 2 map to concepts, pyp and important questions. A row at
                // position 3 or later shows the third icon but triggers nothing.
                when (position) {
                    0 -> listener.onConceptsClicked()
                    1 -> listener.onPypClicked()
                    2 -> listener.onImportantQuestionsClicked()
                    else -> {}
                }
            }
        }
    }

    override fun getItemCount(): Int = sections.size

    inner class SectionViewHolder(val binding: StudyMaterialItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
