/*
 * Shows one test question with up to four lettered options, highlights the chosen option and adds
 * the time spent on the page to that question's Answer. The arguments supply the question, its
 * number, its marks and its position in the answer list. Because the view model is shared with the
 * host activity, answersLiveData holds the list that every question page reads and writes: an
 * observer copies each new value into answers, and onPause writes the updated list back.
 * onViewCreated must run before onPause, because onPause needs the position read from the
 * arguments.
 */
package app.test.ui.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import app.test.data.TestViewModel
import app.ui.binding.OptionItemBinding2
import app.ui.binding.OptionsBinding
import app.utils.containsMatch
import com.app.rendalix.R
import com.app.rendalix.ui.test.models.Answer
import com.app.rendalix.ui.test.models.Option
import com.app.rendalix.ui.test.models.QuestionsDetail
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TestQuestionFragment : Fragment(R.layout.fragment_test_question) {
    /**
     * Valid only between onViewCreated and onDestroy; reading it outside that window throws
     * because _binding is null.
     */
    val binding get() = _binding!!
    val viewModel: TestViewModel by sharedViewModel()
    @JvmField
    var answers : MutableList<Answer> =  mutableListOf()
    @JvmField
    var selectedOption: Int = -1

    /**
     * Both branches set the same three properties with a stroke width of 1, so only the colour
     * differs: bestAnswerGreen when selected, colorPrimary otherwise.
     */
    fun highlightOption(isSelected: Boolean, q: OptionItemBinding2){
        if(isSelected){
            q.optionNo.setBackgroundColor(
                ContextCompat.getColor(q.root.context, R.color.bestAnswerGreen)
            )
            q.card.strokeColor =
                ContextCompat.getColor(q.root.context, R.color.bestAnswerGreen)
            q.card.strokeWidth = 1
        }else {
            q.optionNo.setBackgroundColor(
                ContextCompat.getColor(q.root.context, R.color.colorPrimary)
            )
            q.card.strokeColor =
                ContextCompat.getColor(q.root.context, R.color.colorPrimary)
            q.card.strokeWidth = 1
        }
    }
    /**
     * Fills one option card. Text that passes containsMatch goes to the option view, and any other
     * text, including empty text, goes to optionText; null text leaves both views as they were.
     */
    private fun bindOption(option: Option, q: OptionItemBinding2) {
        option.text?.let { text ->
            if (text.isNotEmpty() && text.containsMatch()) {
                q.option.text = text
                q.option.visibility = View.VISIBLE
                q.optionText.visibility = View.GONE
            } else {
                q.optionText.text = text
                q.option.visibility = View.GONE
                q.optionText.visibility = View.VISIBLE
            }
        }
        val url = option.image_url
        if (!url.isNullOrEmpty()) {
            q.image.visibility = View.VISIBLE
            q.image.setOnClickListener{
                // The names "optionNo" and "image" are the shared-element transition names that
                // the animation pairs with views in the started activity.
                requireActivity().startActivity(
                    Intent(
                        q.root.context,
                        OptionImageActivity::class.java
                    ).apply {
                        putExtra("option", option)
                    },
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        requireActivity(),
                        *listOf<Pair<View, String>>(
                            Pair.create(q.optionNo, "optionNo"),
                            Pair.create(q.image, "image")
                        )
                            .toTypedArray()
                    ).toBundle()
                )
            }
            Glide.with(q.root.context).load(url)
                .into(q.image)
        } else {
            // A null or empty URL hides the image and sets no click listener.
            q.image.visibility = View.GONE
        }
    }

    @JvmField
    var startTime: Long = 0

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
    override fun onPause() {
        super.onPause()
        val endTime = System.currentTimeMillis()
        // Integer division drops the remainder: 2,500 ms spent adds 2 seconds, so the sub-second
        // part of each visit is lost.
        val timeSpentMillis = endTime - startTime
        val timeSpentSeconds = timeSpentMillis / 1000
        // If this question's time was 30 and 2 seconds passed, it becomes 32; reassigning the list
        // to answersLiveData then notifies every observer, including this page's own
        // AnswerStoreObserver.
        answers[position!!].time = answers[position!!].time + timeSpentSeconds.toInt()
        viewModel.answersLiveData.value = answers
        timeSpentSeconds.toString().log()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the clock on each return to the page, so only the time spent while the page is
        // resumed is counted.
        startTime = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before any use of binding below.
        _binding = OptionsBinding.bind(view)

        // Each getInt reads 0 when its key is absent; null arguments skip all the binding, but the
        // observers below are still registered.
        arguments?.let { args->
            val question = args.getParcelable<QuestionsDetail>("question")
            val qNo = args.getInt("qNo")
            val pMark = args.getInt("pMark")
            val nMark = args.getInt("nMark")
            // Stored for onPause, which indexes answers with it.
            position = args.getInt("position")

            question?.let { q ->
                try {
                    binding.apply {
                        tvQuestionNumber.text = "Question $qNo"
                        tvMarks.text = "+$pMark"
                        // pMark gets a plus sign prefixed and nMark is shown as stored, so a
                        // negative mark keeps its own minus sign.
                        tvMinusMarks.text = "$nMark"

                        q.text?.let {
                            // Same rule as bindOption: text that passes containsMatch goes to
                            // tvQuestion and other text goes to tvQuestionText; null text changes
                            // neither.
                            if (it.containsMatch()){
                                tvQuestion.visibility = View.VISIBLE
                                tvQuestionText.visibility = View.GONE
                                tvQuestion.text = q.text
                            }else {
                                tvQuestionText.text = q.text
                                tvQuestion.visibility = View.GONE
                                tvQuestionText.visibility = View.VISIBLE
                            }
                        }

                        // Only null hides the image; an empty string still shows ivImage and
                        // passes it to Glide.
                        if (q.question_image != null) {
                            ivImage.visibility = View.VISIBLE
                            ivImage.setOnClickListener {
                                requireActivity().startActivity(
                                    Intent(root.context, QuestionImageActivity::class.java).apply {
                                        putExtra("question", q)
                                    },
                                    ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity() ,
                                        Pair.create(ivImage, "image")).toBundle()
                                )
                            }
                            Glide.with(root.context).load(q.question_image)
                                .into(ivImage)
                        } else {
                            ivImage.visibility = View.GONE
                        }

                        option1.optionNo.text = "A"
                        option2.optionNo.text = "B"
                        option3.optionNo.text = "C"
                        option4.optionNo.text = "D"

                        // Indices line up with q.options. Only four bindings exist, so options
                        // past the fourth are not shown.
                        val optionList = arrayListOf(option1, option2,option3,option4)

                        // With three options, indices 0 to 2 bind option1 to option3, and option4
                        // keeps its layout state; if selectedOption is 1, only B is green. A null
                        // entry skips its own binding but keeps later indices aligned.
                        q.options.take(optionList.size).forEachIndexed { index, option ->
                            option?.let {
                                bindOption(it, optionList[index])
                                val isSelected = selectedOption == index
                                highlightOption(isSelected, optionList[index])
                            }
                        }

                        // Each option gets a touch listener on its text view and a click listener
                        // on its card, and all of them share the fragment, the four option
                        // bindings, the page binding and the question.
                        option1.option.setOnTouchListener(OptionOneTouchListener(this@TestQuestionFragment, optionList, binding, q))
                        option1.root.setOnClickListener(FirstOptionClickListener(this@TestQuestionFragment, optionList, binding, q))
                        option2.option.setOnTouchListener(OptionTwoTouchListener(this@TestQuestionFragment, optionList, binding, q))
                        option2.root.setOnClickListener(SecondOptionClickListener(this@TestQuestionFragment, optionList, binding, q))
                        option3.option.setOnTouchListener(OptionThreeTouchListener(this@TestQuestionFragment, optionList, binding, q))
                        option3.root.setOnClickListener(OptionThreeClickListener(this@TestQuestionFragment, optionList, binding, q))
                        option4.option.setOnTouchListener(OptionFourTouchListener(this@TestQuestionFragment, optionList, binding, q))
                        option4.root.setOnClickListener(OptionFourClickListener(this@TestQuestionFragment, optionList, binding, q))

                    }
                }catch (e: IndexOutOfBoundsException){
                }
            }
        }

        // Observers use viewLifecycleOwner, so they stop when the view is destroyed; they are
        // registered after the arguments are read, even when arguments is null.
        viewModel.answersLiveData.observe(viewLifecycleOwner, AnswerStoreObserver(this))
        viewModel.pageLiveData.observe(viewLifecycleOwner, ResetOptionsObserver(this))
        viewModel.loadingLiveData.observe(viewLifecycleOwner, TimeSpentObserver(this))
        viewModel.errorLiveData.observe(viewLifecycleOwner, ReadyTimestampObserver(this))
    }

    private var _binding: OptionsBinding? = null
    @JvmField
    var position : Int? = null

    companion object {
        /**
         * The selectedOption value that means no option is chosen.
         */
        const val UNSET_INDEX = -1
    }
}
