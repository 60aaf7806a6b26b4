/*
 * Shows chapter names one per row, each prefixed with a black bullet. chapters is a plain public
 * list with no notify on assignment, so the caller must set it before display or notify the
 * adapter itself.
 */
package app.batches.syllabus

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.rendalix.R

import app.ui.binding.ItemChapternameBinding

class ChapterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var chapters: List<String> = emptyList()

    override fun getItemCount(): Int {
        return chapters.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        return ChapterHolder(
            ItemChapternameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        holder as ChapterHolder

        holder.bind(chapters[position])
    }

    inner class ChapterHolder(val binding: ItemChapternameBinding) :
        RecyclerView.ViewHolder(binding.rootLayout) {
        fun bind(data: String) {

            val text = data

            val spannableStringBuilder = SpannableStringBuilder(text)

            // The bullet has a 10-pixel gap and spans the whole text, so the bullet appears once
            // at the start of the paragraph; the color is looked up again on every bind.
            spannableStringBuilder.setSpan(
                BulletSpan(10, ResourcesCompat.getColor(binding.rootLayout.resources, R.color.black, null)),
                0,
                text.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )


            // Setting a new spannable on each bind replaces any text left from a recycled row.
            binding.titleText.text = spannableStringBuilder

        }

    }
}
