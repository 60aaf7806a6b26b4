/*
 * Shows up to three tests. An unattempted test gets a START button and an attempted one gets a
 * Result button, and each tap goes to the listener's start or result callback.
 */
package app.dashboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.R
import app.ui.binding.ItemHomeTestsBinding
import com.app.rendalix.ui.dashboard.models.test.Test

class TestAdapter(@JvmField val listener: TestClickListener, private val list: List<Test>) : RecyclerView.Adapter<TestAdapter.TestViewHolder>() {
    inner class TestViewHolder(val binding: ItemHomeTestsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Saved when the holder is created, before any bind swaps it, so a recycled row that
         * showed a result can go back to the layout's own START background.
         */
        val defaultStartBackground = binding.btnStart.background
    }
    override fun getItemCount(): Int = if (list.size <= 3) list.size else 3

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestViewHolder {
        val binding = ItemHomeTestsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TestViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TestViewHolder, position: Int) {
        val binding = holder.binding
        val test = list[position]
        binding.tvTitle.text = test.name
        // A non-null resultId marks the test as attempted. Both branches set the text, the
        // background and the click listener, so a recycled row keeps nothing from its previous
        // test.
        if (test.resultId != null){
            binding.tvDesc.text = "Attempted"
            binding.btnStart.text = "Result"
            binding.btnStart.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_test_view_btn)
            binding.btnStart.setOnClickListener {
                listener.onViewResult(test.resultId!!)
            }
        }
        else{
            binding.tvDesc.text = "Unattempted"
            binding.btnStart.text = "START"
            binding.btnStart.background = holder.defaultStartBackground
            binding.btnStart.setOnClickListener {
                listener.onStartTest(test.id)
            }
        }
    }

    /**
     * Implementers supply only onStartTest and onViewResult, and the two default methods forward
     * to them.
     */
    interface TestClickListener{
        fun onStartTest(testId: Int)
        fun onViewResult(resultId: Int)

        /** The names TestClickListener and TestResultClickListener call. */
        fun onTestClick(testId: Int) = onStartTest(testId)

        fun onTestResultClick(resultId: Int?) = onViewResult(resultId!!)
    }
}
