/*
 * Times a voice recording capped at two minutes: each tick stores the elapsed time on the chat
 * fragment and shows it, and when the timer finishes the text input controls come back. Recordings
 * over one second are then stopped and offered for sending through a confirmation dialog.
 */
package app.doubts.chat

import android.app.AlertDialog
import android.view.View
import app.timer.IntervalTimer
import app.utils.formatDuration
import com.app.rendalix.ui.doubts.fragments.ChatFragment

class VoiceRecordTimer(private val chatFragment: ChatFragment) :
    IntervalTimer(MAX_VOICE_TIME_IN_MILL) {
    override fun onTick(millisUntilFinished: Long) {
        // With 90000 ms left, elapsed time is 120000 − 90000 = 30000 ms.
        chatFragment.lastPollTime = (MAX_VOICE_TIME_IN_MILL - millisUntilFinished)
        chatFragment.binding.recordTimeText.text =
            formatDuration(chatFragment.lastPollTime)
    }

    override fun onFinish() {
        val binding = chatFragment.binding
        binding.recordLayout.visibility = View.GONE
        binding.messageInput.visibility = View.VISIBLE
        binding.attachButton.visibility = View.VISIBLE
        binding.cameraButton.visibility = View.VISIBLE
        // Only recordings longer than a second are offered for sending
        if (chatFragment.lastPollTime > 1000) {
            chatFragment.recorder?.stop()
            chatFragment.recorder?.release()
            AlertDialog.Builder(chatFragment.requireActivity()).apply {
                setMessage("Do you want to send this voice message")
                setPositiveButton("Yes", UploadVoiceClickListener(chatFragment))
                setNegativeButton("No", NoOpDialogClickListener.INSTANCE)
            }.create().show()
        }
        // Cleared in every case so the next recording starts from zero with no recorder.
        chatFragment.recorder = null
        chatFragment.lastPollTime = 0
    }

    companion object {
        private const val MAX_VOICE_TIME_IN_MILL = 120000L
    }
}
