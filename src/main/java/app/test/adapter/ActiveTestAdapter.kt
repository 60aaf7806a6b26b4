/*
 * Shows a paged list of tests as cards, each with a name, a summary line and one action button.
 * PagingDataAdapter diffs incoming pages with DIFF_CALLBACK, so a row keeps its identity by id and
 * is rebound only when the item no longer equals its old version. onBindViewHolder chooses between
 * a Result button and a START button based on resultId, and sends clicks to the TestClickListener
 * given at construction. Implementers supply onTestSelected and onItemSelected, and the other two
 * listener methods forward to them.
 */
package app.test.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardButtonBinding
import com.app.rendalix.R
import com.app.rendalix.ui.test.models.ActiveTest

class ActiveTestAdapter(
    @JvmField val listener: TestClickListener
) : PagingDataAdapter<ActiveTest, ActiveTestAdapter.TestViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ActiveTest>() {
            override fun areItemsTheSame(oldItem: ActiveTest, newItem: ActiveTest): Boolean {
                // Tests with the same id count as the same item, so an updated test is shown as a
                // change in place rather than a removal and an insertion.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ActiveTest, newItem: ActiveTest): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class TestViewHolder(val binding: CardButtonBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestViewHolder {
        return TestViewHolder(
            binding = CardButtonBinding.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* root = */ parent,
                /* attachToRoot = */ false
            )
        )
    }

    override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and in that case the row
        // is left as it was.
        getItem(position)?.let { test ->
            val binding = holder.binding

            binding.descriptionText.text = test.name
            // Built from three numbers: 20 questions, 30 minutes and 80 marks give "20 Qs, 30
            // mins, 80 marks".
            binding.titleText.text =
                "${test.totalQuestions} Qs, ${test.duration} mins, ${test.maxMarks} marks"

            // A non-null resultId marks a finished test, and its button calls onItemSelected with
            // the result id. Otherwise the whole test goes to onTestSelected. Both branches reset
            // the text, background and click action for recycled rows.
            if (test.resultId != null) {
                binding.actionButton.text = "Result"
                binding.actionButton.background =
                    ContextCompat.getDrawable(binding.actionButton.context, R.drawable.bg_test_view_btn)
                binding.actionButton.setOnClickListener { listener.onItemSelected(test.resultId) }
            } else {
                binding.actionButton.text ="START"
                binding.actionButton.background =
                    ContextCompat.getDrawable(binding.actionButton.context, R.drawable.bg_test_start_btn)
                binding.actionButton.setOnClickListener { listener.onTestSelected(test) }
            }
        }

    }

    interface TestClickListener {
        // The same callbacks under the names the click listener classes call.
        fun onTestClick(test: ActiveTest) = onTestSelected(test)
        fun onResultClick(resultId: Int) = onItemSelected(resultId)

        fun onTestSelected(test: ActiveTest)
        /**
         * onBindViewHolder passes the result id here, not a list position.
         */
        fun onItemSelected(position: Int)
    }
}
