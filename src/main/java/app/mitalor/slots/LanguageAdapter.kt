/*
 * Offers a fixed choice of two languages, English at position 0 and Hindi at position 1, each
 * shown as a card with a name, a description and an icon. The selected card is outlined in the
 * primary colour by comparing its position with selectedPosition, and every other card gets a
 * transparent stroke. Each card's click goes to a per-language click listener that receives this
 * adapter and the card's position.
 */
package app.mitalor.slots

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LanguageItemBinding
import com.app.rendalix.R

class LanguageAdapter(listener: LanguageListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 matches no position, so no card is outlined until a caller sets this value and the rows
     * are rebound.
     */
    @JvmField var selectedPosition = -1
    @JvmField val listener = listener


    override fun getItemCount(): Int {
        return 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as LanguageHolder
        val journal = holder.binding

        // Any position other than 0 is treated as Hindi.
        if (position == 0) {
            journal.languageName.text = "English"
            journal.description.text = "Expert Faculty will communicate with you in English language"
            journal.image.setImageResource(R.drawable.ic_com_lang_eng)
            journal.root.setOnClickListener(EnglishClickListener(this,position))
        } else {
            journal.languageName.text = "Hindi"
            journal.description.text = "Expert Faculty will communicate with you in Hindi language"
            journal.image.setImageResource(R.drawable.ic_com_lang_hindi)
            journal.root.setOnClickListener(HindiClickListener(this,position))
        }

        // Both branches set the stroke, so a recycled card never keeps an outline from the
        // position it showed before.
        if (position == selectedPosition) {
            journal.card.strokeColor =
                ContextCompat.getColor(journal.root.context, R.color.colorPrimary)
        } else {
            journal.card.strokeColor =
                ContextCompat.getColor(journal.root.context, android.R.color.transparent)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =  LanguageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageHolder(binding)
    }

    inner class LanguageHolder (val binding: LanguageItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface LanguageListener {
        fun onLanguageSelected(language: String)
    }
}
