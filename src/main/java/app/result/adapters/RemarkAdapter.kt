/*
 * Shows each Remark as one line of styled text in its own row. The head and a ": " separator are
 * bold and coloured, green when isGood is true and red otherwise, and the remark text follows
 * unstyled. onCreateViewHolder inflates a fresh row binding, and onBindViewHolder rebuilds the
 * whole styled text from scratch every time a row is bound.
 */
package app.result.adapters

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.ui.test.models.result.Remark
import app.ui.binding.ItemTestRemarkBinding

class RemarkAdapter(
    private val list: List<Remark>
) : RecyclerView.Adapter<RemarkAdapter.RemarkViewHolder>() {

    /**
     * Keeps the binding so that binding reuses the inflated views instead of looking them up
     * again.
     */
    inner class RemarkViewHolder(val binding: ItemTestRemarkBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: RemarkViewHolder, position: Int) {
        val remark = list[position]
        val binding = holder.binding
        val remarkTextView = binding.tvRemark

        // Create a SpannableStringBuilder
        val spannableBuilder = SpannableStringBuilder()

        // Color the head text green for a good remark, red otherwise
        val redColor = if(remark.isGood) "#41C641" else "#EF4829"
        val redSpan = ForegroundColorSpan(Color.parseColor(redColor))
        // The builder is still empty here, so startIndex and boldStart below are both 0 and both
        // spans start at the beginning of the head.
        val startIndex = spannableBuilder.length

        // Apply bold style to the head text
        val boldStyle = StyleSpan(Typeface.BOLD)
        val boldStart = spannableBuilder.length
        spannableBuilder.append(remark.head + ": ")
        spannableBuilder.setSpan(
            boldStyle,
            boldStart, spannableBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Both spans cover only the head plus ": ", so for head "Accuracy" they run from 0 to 10.
        // Their exclusive end keeps the text appended next from picking up the bold or the colour.
        spannableBuilder.setSpan(redSpan, startIndex, spannableBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableBuilder.append(remark.text)
        // The full text is assigned on every bind, so a recycled row never keeps the previous
        // remark's text.
        remarkTextView.text = spannableBuilder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemarkViewHolder {
        // The row is inflated against parent but not attached to it, because RecyclerView adds the
        // view itself.
        val view = ItemTestRemarkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RemarkViewHolder(view)
    }
}
