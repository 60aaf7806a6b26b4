/*
 * Drives the test countdown: each tick stores the remaining milliseconds in the fragment's
 * startTime and shows them in tvTime, and finishing submits the test with the fragment's endTime.
 */
package app.test.ui.listeners

import app.timer.IntervalTimer
import com.app.rendalix.ui.test.fragments.TestFragment
import com.app.rendalix.ui.test.models.TestDetail

class TestCountDownTimer (
    private val testFragment: TestFragment,
    private val testDetail: TestDetail,
    duration: Long
) : IntervalTimer(duration, 1000L) {

    override fun onFinish() {
        // The loading flag is set before the submit call, so its observers see it first.
        testFragment.viewModel.loadingLiveData.value = true
        testFragment.viewModel.submitTest(testDetail.id, testFragment.endTime)
    }

    override fun onTick(millisUntilFinished: Long) {
        testFragment.startTime = millisUntilFinished
        testFragment.binding.tvTime.text = millisUntilFinished.formatElapsedTime()
    }
}

/**
 * The remaining time as the timer text shows it.
 */
private fun Long.formatElapsedTime(): String = app.utils.formatElapsedTime(this)
