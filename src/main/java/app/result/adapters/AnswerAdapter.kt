package app.result.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.rendalix.R
import com.app.rendalix.ui.test.models.result.Answer
import com.bumptech.glide.Glide
import app.ui.binding.ItemTestAnswersBinding
import app.utils.containsMatch

/**
 * Shows one answered question per row as a review card. The layout has exactly four option rows,
 * so only options 0 to 3 are ever shown.
 */
class AnswerAdapter(
    private val list: List<Answer>
) : RecyclerView.Adapter<AnswerAdapter.AnswerViewHolder>() {

    inner class AnswerViewHolder(val binding: ItemTestAnswersBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = list.size

    /**
     * Every branch sets each view it touches, so the last row that reached a branch decides how
     * that view looks now.
     */
    override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
        val answer = list[position]
        val binding = holder.binding
        var index = position
        try {
            // position is 0-based. Position 0 in a list of 10 shows "Question 1 of 10".
            binding.tvQuestion.text = "Question ${index + 1} of ${list.size}"

            // correct is checked before attempted, so a correct answer never shows the cross. Only
            // an answer that is neither correct nor attempted shows the skip icon.
            if(answer.correct){
                binding.ivCheck.setImageResource(R.drawable.check)
                binding.tvExplanationText.text = "You correctly solved this question."
                binding.tvExplanationText.setTextColor(Color.parseColor("#00e672"))
            }
            else if(answer.attempted){
                binding.ivCheck.setImageResource(R.drawable.ic_cross)
                binding.tvExplanationText.text = "You got this question wrong."
                binding.tvExplanationText.setTextColor(Color.parseColor("#FF7157"))
            }
            else {
                binding.ivCheck.setImageResource(R.drawable.skip)
                binding.tvExplanationText.text = "You Skipped this question."
                binding.tvExplanationText.setTextColor(Color.parseColor("#2097F3"))
            }

            // Text that passes containsMatch goes to tvExplanation, and any other text goes to
            // textView88. Exactly one of the two is visible. Null text makes the check false, so
            // it falls to textView88.
            if(answer.question.text?.containsMatch() == true) {
                binding.tvExplanation.text = answer.question.text
                binding.tvExplanation.visibility = View.VISIBLE
                binding.textView88.visibility = View.GONE
            }
            else {
                binding.tvExplanation.visibility = View.GONE
                binding.textView88.visibility = View.VISIBLE
                binding.textView88.text = answer.question.text
            }

            if(answer.question.solution_text?.containsMatch() == true) {
                binding.textView89.text= answer.question.solution_text
                binding.textView89.visibility = View.VISIBLE
                binding.textView91.visibility = View.GONE
            }
            else {
                binding.textView89.visibility = View.GONE
                binding.textView91.visibility = View.VISIBLE
                binding.textView91.text = answer.question.solution_text
            }

            // Reads options[0] to options[3]. With fewer than four options, the first missing
            // index throws, and the catch below skips every later step for this row.
            val array = listOf(binding.option1, binding.option2, binding.option3, binding.option4)
            array.forEachIndexed { index, it ->
                if(answer.question.options[index].text?.containsMatch() == true) {
                    // Labels read like "B. text" for index 1.
                    it.optionKatex.text = "${optionLetter(index)}. ${answer.question.options[index].text}"
                    it.optionKatex.visibility = View.VISIBLE
                    it.optionText.visibility = View.GONE
                }
                else {
                    it.optionKatex.visibility = View.GONE
                    it.optionText.visibility = View.VISIBLE
                    it.optionText.text = "${optionLetter(index)}. ${answer.question.options[index].text}"
                }
            }
            // A recycled row starts with no ticks; only the rows of this answer are marked below.
            listOf(binding.option1, binding.option2, binding.option3, binding.option4).forEach {
                it.check1.visibility = View.GONE
                it.check2.visibility = View.GONE
            }
            // The first option whose id, as a string, equals choice gets check1. If no id matches,
            // no row is marked.
            if(answer.choice==answer.question.options[0].id.toString()){
                binding.option1.check1.visibility= View.VISIBLE
            }
            else if(answer.choice==answer.question.options[1].id.toString()){
                binding.option2.check1.visibility= View.VISIBLE
            }
            else if(answer.choice==answer.question.options[2].id.toString()){
                binding.option3.check1.visibility= View.VISIBLE
            }
            else if(answer.choice==answer.question.options[3].id.toString()){
                binding.option4.check1.visibility= View.VISIBLE
            }

            // check2 marks the option matching correctChoice. When the choice was right, the same
            // row shows both check1 and check2.
            if(answer.correctChoice==answer.question.options[0].id.toString()){
                binding.option1.check2.visibility= View.VISIBLE
            }
            else if(answer.correctChoice==answer.question.options[1].id.toString()){
                binding.option2.check2.visibility= View.VISIBLE
            }
            else if(answer.correctChoice==answer.question.options[2].id.toString()){
                binding.option3.check2.visibility= View.VISIBLE
            }
            else if(answer.correctChoice==answer.question.options[3].id.toString()){
                binding.option4.check2.visibility= View.VISIBLE
            }

            val icons = listOf(binding.option1.option1Icon, binding.option2.option1Icon, binding.option3.option1Icon, binding.option4.option1Icon)
            icons.forEachIndexed {index, it ->
                if(answer.question.options[index].image_url!=null) {
                    if(!answer.question.options[index].image_url.isNullOrEmpty()) {
                        it.visibility = View.VISIBLE
                        Glide.with(binding.root.context)
                            .load(answer.question.options[index].image_url!!)
                            .into(it)
                    }
                    else {
                        it.visibility = View.GONE
                    }
                }
                else {
                    it.visibility = View.GONE
                }
            }
            if (!answer.question.question_image.isNullOrEmpty()) {
                binding.ivQuestion.visibility = View.VISIBLE
                // The listener is rebuilt on every bind so it holds this row's answer.
                binding.ivQuestion.setOnClickListener(QuestionImageClickListener(binding, answer))
                // load image into binding.ivQuestion
                Glide.with(binding.root.context)
                    .load(answer.question.question_image)
                    .into(binding.ivQuestion)
            } else {
                binding.ivQuestion.visibility = View.GONE
            }

            if (!answer.question.solution_image.isNullOrEmpty()) {
                binding.ivExplain.visibility = View.VISIBLE
                binding.ivExplain.setOnClickListener(SolutionImageClickListener(binding, answer))
                // load image into binding.ivExplain
                Glide.with(binding.root.context)
                    .load(answer.question.solution_image)
                    .into(binding.ivExplain)
            } else {
                binding.ivExplain.visibility = View.GONE
            }
        }
        catch (e: IndexOutOfBoundsException) {
            // a question with fewer than four options stops binding here
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder {
        val view = ItemTestAnswersBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AnswerViewHolder(view)
    }

    /**
     * Maps 0 to 5 onto "A" to "F". Any other index gives an empty string, which leaves a label as
     * ". text".
     */
    private fun optionLetter(index: Int): String {
        return when(index){
            0 -> {
                "A"
            }
            1 -> {
                "B"
            }
            2 -> {
                "C"
            }
            3 -> {
                "D"
            }
            4 -> {
                "E"
            }
            5 -> {
                "F"
            }
            else -> ""
        }
    }
}
