/*
 * Reacts to each state of the room request on the preview screen. Loading shows the progress
 * dialog and sets isSubmitting, which the send click listener checks to ignore repeat taps. Both
 * success and error hide the dialog, clear that flag and hide the header, and an error also shows
 * a toast. Success first clears the LiveData, then opens the chat with isFromPreview set to true.
 */
package app.doubts.chat

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.helpers.UiHelpers
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.doubts.fragments.PreviewFragment
import com.app.rendalix.ui.doubts.models.RoomResponse

internal class PreviewResourceObserver(private val fragment: PreviewFragment) : Observer<Resource<RoomResponse>> {

        override fun onChanged(value: Resource<RoomResponse>) {
            when (value) {
                is Resource.Success -> {
                    // Cleared once used, so that coming back here does not open the chat again.
                    UiHelpers.postEmptyResource(fragment.doubtsViewModel.roomResponse)
                    fragment.progressDialog?.hide()
                    // Clearing the flag here lets the send button work again if the user returns
                    // to this screen.
                    fragment.isSubmitting = false
                    (fragment.activity as MainActivity).setHeaderVisible(false)

                    // The roomId argument becomes "0" when either the data or its id is null, and
                    // cratedAt falls back to 0 when the time is missing.
                    fragment.findNavController()
                        .navigate(
                            R.id.action_previewFragment_to_chatFragment,
                            UiHelpers.createBundleWithStrings(
                                "roomId",
                                (value.data?.id ?: 0).toString(),
                                "status",
                                value.data?.status
                            ).apply {
                                putInt("doubtCount", 0)
                                putBoolean("feedbackDone", false)
                                putBoolean("isFromPreview", true)
                                putLong("cratedAt", value.data?.time?: 0)
                            }
                        )
                }
                is Resource.Error -> {
                    fragment.progressDialog?.hide()
                    // Errors also clear the flag, so the user can tap send again to retry.
                    fragment.isSubmitting = false
                    (fragment.activity as MainActivity).setHeaderVisible(false)

                    UiHelpers.showResourceToast(value,fragment.requireContext(),0)
                }
                is Resource.Loading -> {
                    fragment.progressDialog?.show()
                    // While this stays true, taps on send and on the timing dialog's buttons
                    // return at once.
                    fragment.isSubmitting = true
                    (fragment.activity as MainActivity).setHeaderVisible(true)

                }
                else -> {}
            }
        }
    }
