/*
 * Runs a single test screen. On view creation it binds the layout and attaches one observer object
 * to each LiveData of the shared TestViewModel. It then requests the test detail for the
 * navigation argument testId and wires the bottom question list and both buttons to listener
 * objects that receive this fragment. The timer, binding, adapter, dialog, timing values and flags
 * are kept in public fields so those helper objects can reach them. Lifecycle callbacks pause and
 * resume the timer, and onResume pops this screen once shouldNavigateBack is set.
 */
package com.app.rendalix.ui.test.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.rendalix.R
import com.app.rendalix.common.Resource
import app.timer.IntervalTimer
import app.ui.binding.TestBinding
import app.test.data.TestViewModel
import app.test.adapter.QuestionAdapter
import app.test.ui.listeners.AllQueOpenClickListener
import app.test.ui.listeners.AnswerCountObserver
import app.test.ui.listeners.AttemptedStateObserver
import app.test.ui.listeners.FlagObserver
import app.test.ui.listeners.NavigateOnResultObserver
import app.test.ui.listeners.TestDetailObserver
import app.test.ui.listeners.TestFragmentArgs
import app.test.ui.listeners.TestResultObserver
import app.test.ui.listeners.TestSubmitClickListener
import app.test.ui.listeners.ViewPagerPageObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class TestFragment : Fragment(R.layout.fragment_test), QuestionAdapter.QuestionClickListener {

    /**
     * Scoped to the activity through Koin's sharedViewModel, so its LiveData values outlive this
     * fragment; that is why onDestroy resets some of them.
     */
    val viewModel by sharedViewModel<TestViewModel>()

    val argsViewModel by navArgs<TestFragmentArgs>()

    @JvmField
    var timer: IntervalTimer? = null

    /**
     * Assigned at the start of onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TestBinding

    @JvmField
    var questionAdapter: QuestionAdapter? = null

    @JvmField
    var shouldNavigateBack = false

    var startTime = 0L

    @JvmField
    var endTime = 0L

    @JvmField
    var remainingSeconds = 0

    @JvmField
    var isPaused = false

    @JvmField
    var isSubmitted = false

    @JvmField
    var progressDialog: Dialog? = null

    override fun onDestroy() {
        super.onDestroy()
        // LiveData replays its latest value to new observers, so clearing detail and error here
        // stops the next instance of this screen from receiving the previous test's state at once.
        viewModel.detailLiveData.value = Resource.Empty()
        viewModel.errorLiveData.value = false
    }

    override fun onQuestionClick(position: Int) {
        try {
            // Smooth-scrolls the pager to the tapped question; any exception raised here is
            // swallowed and the tap is ignored.
            binding.vpQuestions.setCurrentItem(position, true)
        } catch (_: Exception) {
        }
    }

    override fun onPause() {
        super.onPause()
        // Returns without doing anything when no timer exists; otherwise it pauses while holding
        // the timer's monitor, the same lock onResume takes around resume.
        synchronized(timer ?: return) {
            timer?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        timer?.apply {
            synchronized(this) {
                resume()
            }
        }
        // A flag set while the screen was away is acted on at the next resume by removing this
        // screen from the back stack.
        if (shouldNavigateBack)
            findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding = TestBinding.bind(view)

        //observe
        viewModel.detailLiveData.observe(
            viewLifecycleOwner,
            TestDetailObserver(this, viewModel)
        )

        viewModel.answersLiveData.observe(
            viewLifecycleOwner, AnswerCountObserver(this)
        )

        viewModel.scoreLiveData.observe(
            viewLifecycleOwner, ViewPagerPageObserver(this)
        )

        viewModel.submitLiveData.observe(
            viewLifecycleOwner, TestResultObserver(this, viewModel)
        )

        viewModel.errorLiveData.observe(
            viewLifecycleOwner, FlagObserver(this)
        )

        viewModel.loadingLiveData.observe(
            viewLifecycleOwner, AttemptedStateObserver(this)
        )

        viewModel.finishedLiveData.observe(
            viewLifecycleOwner, NavigateOnResultObserver(viewModel, this)
        )

        // The loaded detail arrives through detailLiveData and is handled by the observer
        // registered above.
        viewModel.getTestDetail(argsViewModel.testId)

        questionAdapter = QuestionAdapter(this)
        binding.rvBottomBar.adapter = questionAdapter

        binding.btnOptions.setOnClickListener(
            AllQueOpenClickListener(this)
        )

        binding.btnFinishTest.setOnClickListener(
            TestSubmitClickListener(this)
        )
        // A new dialog is built for each view and made non-cancelable, so back presses cannot
        // dismiss it; it is only configured here, not shown.
        progressDialog = Dialog(requireContext())
        progressDialog!!.setContentView(R.layout.dialog_progress)

        progressDialog!!.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        progressDialog!!.findViewById<TextView>(R.id.tvTitle).text = "Submitting Test..."
        progressDialog!!.setCancelable(false)
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
