/*
 * Turns the chat's send area into a press-to-record control, active only while the text input is
 * empty. On press it first checks for microphone permission, requesting it with code 106 when
 * absent. With permission it resets any earlier recorder, starts a new AMR-NB recording into the
 * fragment's audio file path, starts a VoiceRecordTimer and swaps the input row for the record
 * layout. On release it calls stop on that same timer instance.
 */
package app.doubts.chat

import android.media.MediaRecorder
import android.view.MotionEvent
import android.view.View
import app.ui.binding.ChatLayoutBinding
import com.app.rendalix.MainActivity
import com.app.rendalix.ui.doubts.fragments.ChatFragment
import java.io.IOException
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

internal class ChatRecordTouchListener(
        private val binding: ChatLayoutBinding,
        private val fragment: ChatFragment
    ) : View.OnTouchListener {
        /**
         * Always returns false, so the touch is never consumed here and the view's other touch and
         * click handling still runs.
         */
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (binding.messageInput.text.toString().isEmpty()) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (!EasyPermissions.hasPermissions(
                            fragment.requireContext(),
                            "android.permission.RECORD_AUDIO"
                        )
                    ) {
                        val activity = fragment.activity as MainActivity
                        EasyPermissions.requestPermissions(
                            activity,
                            "Rendalix Needs to access your mic access to record audio",
                            106,
                            "android.permission.RECORD_AUDIO"
                        )
                    } else {
                        // The previous recorder, if any, is reset before a new one replaces it in
                        // the fragment's recorder field below.
                        fragment.recorder?.reset()

                        val newRecorder = MediaRecorder().apply {
                            // MediaRecorder needs this order: source first, then output format,
                            // then the output file and encoder, and only then prepare and start.
                            setAudioSource(MediaRecorder.AudioSource.MIC)
                            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                            setOutputFile(fragment.audioFilePath)
                            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

                            // A failed prepare is only logged, and start is then skipped.
                            try {
                                prepare()
                                start()
                            } catch (e: IOException) {
                                Timber.e("Prepare failed")
                            }
                        }

                        // The timer is kept on the fragment so the ACTION_UP branch below can stop
                        // this same instance.
                        fragment.uploadDialogHelper = VoiceRecordTimer(fragment)
                        fragment.uploadDialogHelper?.start()
                        fragment.binding.recordLayout.visibility = View.VISIBLE

                        fragment.binding.messageInput.visibility = View.GONE
                        fragment.binding.attachButton.visibility = View.GONE
                        fragment.binding.cameraButton.visibility = View.GONE

                        // The fragment's recorder field is set only after recording has been
                        // attempted.
                        fragment.recorder = newRecorder
                    }
                } else if (event.action == MotionEvent.ACTION_UP) {
                    fragment.uploadDialogHelper?.stop()
                }
            }
            return false
        }
    }
