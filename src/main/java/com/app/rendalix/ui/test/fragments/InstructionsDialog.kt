/*
 * Shows a dialog that cannot be cancelled and describes a test taken from navigation arguments:
 * its title, question count, duration and a bulleted rule list with styled figures. Listener
 * objects that hold this dialog handle the start and back buttons. After the view is bound, a
 * timer built with 9000 rewrites the start button label on each tick, then sets the button enabled
 * and restores its plain label. The binding field has to be set in onViewCreated before the timer
 * callbacks use it.
 */
package com.app.rendalix.ui.test.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.color
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.binding.DialogTestInstructionsBinding
import app.test.data.TestViewModel
import app.test.ui.listeners.InstructionsDialogArgs
import app.test.ui.listeners.InstructionsReadyClickListener
import app.test.ui.listeners.InstructionsStartClickListener
import app.timer.IntervalTimer
import com.app.rendalix.R
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import kotlin.math.abs

class InstructionsDialog : DialogFragment() {

    companion object {
        const val ZERO = 0
    }

    /**
     * Assigned in onViewCreated; the timer callbacks read it, so they must not run before the view
     * is bound.
     */
    lateinit var binding: DialogTestInstructionsBinding

    val koinViewModel by sharedViewModel<TestViewModel>()
    /**
     * Navigation arguments; their test field supplies every value this dialog shows.
     */
    private val testViewModel by navArgs<InstructionsDialogArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        // Passing false keeps the inflater from attaching the view; the dialog framework adds it
        // to the window itself.
        return inflater.inflate(R.layout.dialog_test_instructions, viewGroup, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        binding = DialogTestInstructionsBinding.bind(view)
        // Back presses and outside taps will not close the dialog, so only the two buttons act on
        // it.
        isCancelable = false
        val test = testViewModel.test
        binding.apply {
            // Each listener gets this dialog instance, so the button behaviour is defined in those
            // listener classes.
            btnStart.setOnClickListener(InstructionsReadyClickListener(this@InstructionsDialog))
            btnBack.setOnClickListener(InstructionsStartClickListener(this@InstructionsDialog))
            tvTitle.text = test?.name
            // If test is null, the string template prints the text "null" in front of the label.
            tvTotalQs.text = "${test?.totalQuestions} Questions"
            tvDuration.text = "${test?.duration} mins"

            val spannableStringBuilder = SpannableStringBuilder()
                .append("● This test comprises of multiple choice questions (MCQ) with only correct answer.").append("\n\n")
            spannableStringBuilder.append("● Total Time Duration of the Test is ")

            // Duration is shown bold and in green
            spannableStringBuilder.bold { color(Color.parseColor("#1C9A1C")) { append("${test?.duration} min") } }

            spannableStringBuilder.append(". \n\n")
                .append("● You can not pause the test.").append("\n\n")
                .append("● There are a total of ${test?.totalQuestions} Questions in the Test.").append("\n\n")
                .append("● You will get ")
                .bold { color(Color.parseColor("#1C9A1C")) { append("${test?.pMark} marks") } }
                .append(" for every correct answer.\n\n")

            // A positive nMark picks the negative-marking bullet, and zero or below picks the
            // other one; for example, nMark 2 shows "2 marks" in red.
            if(test?.nMark!! > 0){
                spannableStringBuilder
                    .append("● This test has negative marking. ")
                    .bold { color(Color.parseColor("#D54B5A")) { append("${abs(test.nMark ?: 0)} marks") } }
                    .append(" will be deducted for every incorrect answer.\n\n")
            }else{
                spannableStringBuilder.append("● This test has no negative marking.\n\n")
            }

            spannableStringBuilder.append("● Please ensure that you have a reliable internet for the whole duration of the test.")

            // Assigning the builder itself keeps its bold and colour spans in the TextView.
            tvInstructions.text = spannableStringBuilder


        }


        // Launched in the fragment's lifecycleScope, tying the start to this fragment.
        lifecycleScope.launch {
            StartCountDownTimer().start()
        }
    }


    // Keeps the start button counting down until the timer finishes
    private inner class StartCountDownTimer : IntervalTimer(9000) {

        override fun onTick(millisUntilFinished: Long) = binding.run {
            // Integer division rounds down, so adding 1 counts up from the remainder; for example,
            // 8500 ms gives 8 + 1, shown as "Start Test (9)".
            btnStart.text = "Start Test" + " (${(millisUntilFinished / 1000).toInt() + 1}" + ")"
        }

        override fun onFinish() = binding.run {
            btnStart.isEnabled = true
            // Drops the seconds suffix once counting ends.
            btnStart.text = "Start Test"
        }

    }


    override fun getTheme(): Int {
        // Makes the dialog use DialogTheme instead of the default dialog style.
        return R.style.DialogTheme
    }

}
