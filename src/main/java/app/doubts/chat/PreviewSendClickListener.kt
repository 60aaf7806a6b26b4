/*
 * Handles the preview screen's send button by passing a series of gates before uploading a doubt
 * with its image. The gates, in order, are: no submission already running, the current hour within
 * the allowed window, a doubt balance check on the main activity, and a verified phone number.
 * Outside the time window it shows a timing dialog instead. Without a verified phone it shows the
 * verify-number dialog. When every gate passes it builds plain-text request bodies and starts the
 * upload in the fragment's lifecycle scope.
 */
package app.doubts.chat

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.common.Utils
import app.data.Preferences
import app.doubts.coroutines.newDoubtWithImage
import app.ui.helpers.UiHelpers
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.ui.doubts.fragments.PreviewFragment
import com.google.android.material.button.MaterialButton
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

internal class PreviewSendClickListener(private val fragment: PreviewFragment) : View.OnClickListener {
        override fun onClick(view: View) {
            if (fragment.isSubmitting) return

            // Get current hour
            val cal = Calendar.getInstance()
            cal.time = Date() // Current date and time
            // HOUR_OF_DAY runs from 0 to 23 in the device's default time zone, so the 8..23 check
            // lets 8:00 through 23:59 pass: an hour of 7 shows the dialog, while 23 carries on.
            val currentHour = cal.get(Calendar.HOUR_OF_DAY)

            // Check if the current time is outside of 8 AM to 12 AM
            if (currentHour !in 8..23) {
                // The timing dialog has no title, a transparent background and wrap-content size,
                // and it cannot be closed by touching outside it.
                val dialog = Dialog(fragment.requireContext())
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.dialog_doubt_timing)
                dialog.window!!.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                dialog.window!!.setBackgroundDrawable(ColorDrawable(fragment.resources.getColor(R.color.transparent)))
                dialog.setCanceledOnTouchOutside(false)
                dialog.window!!.attributes.gravity = Gravity.CENTER_HORIZONTAL

                val closeBtn = dialog.findViewById<ImageView>(R.id.btnClose)
                val okBtn = dialog.findViewById<MaterialButton>(R.id.btnOk)

                closeBtn.setOnClickListener {
                    // Both dialog buttons only dismiss the dialog, and they do nothing while a
                    // submission is running.
                    if (fragment.isSubmitting) return@setOnClickListener
                    dialog.dismiss()
                }

                okBtn.setOnClickListener {
                    if (fragment.isSubmitting) return@setOnClickListener
                    dialog.dismiss()
                }

                dialog.show()
                // Returning here means no upload starts outside the allowed hours.
                return
            }


            val activity = fragment.activity as MainActivity
            // Stops when the main activity's balance check returns false.
            if (!activity.checkDoubtBalance()) return

            // The submission flag is checked again just before the request bodies are built.
            if (fragment.isSubmitting) return
            if (UiHelpers.readBooleanFlag("phoneNoVerified", false)) {

                // Every field goes out as a text/plain request body; the chapter id is taken from
                // the preview view model as it stands at click time.
                val chapterId =
                    fragment.previewViewModel.selectedChapterId.toString().toRequestBody("text/plain".toMediaType())
                // Subject and board are always sent as "1", and the class id is read from
                // preferences with a default of 1.
                val subjectId = "1".toRequestBody("text/plain".toMediaType())
                val classId = Preferences().readInt("studentClassId", 1).toString().toRequestBody("text/plain".toMediaType())
                val boardId = "1".toRequestBody("text/plain".toMediaType())
                val qType = "both".toRequestBody("text/plain".toMediaType())
                val description =
                    fragment.binding!!.descriptionInput.text.toString().toRequestBody("text/plain".toMediaType())

                // The upload runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                fragment.doubtsViewModel.newDoubtWithImage(
                    fragment.previewViewModel.imagePath,
                    fragment.requireContext(),
                    chapterId,
                    subjectId,
                    classId,
                    boardId,
                    qType,
                    description
                )
                }
            } else {
                // An unverified phone number leads to the verify-number dialog, and nothing is
                // sent.
                Utils.showVerifyNumberDialog(fragment.requireContext(), fragment.findNavController())
            }
        }
    }
