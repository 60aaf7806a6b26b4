/*
 * Shows one numbered button per question, coloured by whether it is the current question,
 * answered, marked or neither. Answers reach the adapter through differ: AsyncListDiffer compares
 * each submitted list off the main thread using QuestionDiffCallback, then passes the changes to
 * this adapter through AdapterListUpdateCallback. getItemCount and onBindViewHolder both read
 * differ.currentList. Clicks report the 0-based position to QuestionClickListener.
 */
package app.test.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.R
import com.app.rendalix.ui.test.models.Answer
import app.ui.binding.ButtonFooterBinding

class QuestionAdapter(@JvmField val listener: QuestionClickListener) :
    RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder>() {

    interface QuestionClickListener {
        // The same callbacks under the names the click listener classes call.
        fun onPositionClick(position: Int) = onQuestionClick(position)

        fun onQuestionClick(position: Int)
    }

    inner class QuestionViewHolder(val binding: ButtonFooterBinding) : RecyclerView.ViewHolder(binding.root)

    // -1 means no question is highlighted as the current one
    @JvmField
    var selectedPosition: Int = -1

    private object QuestionDiffCallback : DiffUtil.ItemCallback<Answer>() {
        override fun areItemsTheSame(oldItem: Answer, newItem: Answer): Boolean {
            // Two answers with the same question count as one item, so a change to only attempted
            // or marked is treated as an update in place.
            return oldItem.question == newItem.question
        }

        override fun areContentsTheSame(oldItem: Answer, newItem: Answer): Boolean {
            return oldItem == newItem
        }
    }


    val differ = AsyncListDiffer(
        AdapterListUpdateCallback(this),
        AsyncDifferConfig.Builder(QuestionDiffCallback).build()
    )

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder = QuestionViewHolder(
        binding = ButtonFooterBinding.inflate(
            /* inflater = */ LayoutInflater.from(parent.context),
            /* root = */ parent,
            /* attachToRoot = */ false
        )
    )

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        val answer = differ.currentList[position]
        val binding = holder.binding

        // Labels are 1-based, so position 0 shows "1".
        binding.button.text = (position + 1).toString()

        // Branches are checked in order, so the current question always gets the selected style
        // even if it is attempted or marked. Every branch sets the text colour, stroke and
        // background, so a recycled button keeps none of its old style.
        when {
            position == selectedPosition -> {
                binding.button.setStrokeColorResource(R.color.testMarked)
                binding.button.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
                binding.button.setTextColor(ContextCompat.getColor(binding.root.context, R.color.black))
            }
            answer.attempted -> {
                binding.button.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                binding.button.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.testAnswered))
                // An answered question that is also marked keeps the answered fill and gets a
                // marked-colour outline.
                if (answer.marked){
                    binding.button.setStrokeColorResource(R.color.testMarked)
                } else
                    binding.button.setStrokeColorResource(android.R.color.transparent)
            }
            answer.marked -> {
                binding.button.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                binding.button.setStrokeColorResource(android.R.color.transparent)
                binding.button.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.testMarked))
            }
            else -> {
                binding.button.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                binding.button.setStrokeColorResource(android.R.color.transparent)
                binding.button.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.testNotAnswered))
            }
        }

        // Reports the position given to this bind call.
        binding.button.setOnClickListener { listener.onQuestionClick(position) }
    }
}
