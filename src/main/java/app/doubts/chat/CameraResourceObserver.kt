/*
 * Reacts to each state of the room request that the camera screen observes. Loading shows the main
 * activity header, and an error hides the header and shows a toast. Success clears the LiveData,
 * hides the header and navigates to the chat screen with the new room's details; any other
 * resource state is ignored.
 */
package app.doubts.chat

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.helpers.UiHelpers
import com.app.rendalix.MainActivity
import com.app.rendalix.R
import com.app.rendalix.common.Resource
import com.app.rendalix.ui.doubts.fragments.CameraFragment
import com.app.rendalix.ui.doubts.models.RoomResponse

internal class CameraResourceObserver(private val fragment: CameraFragment) : Observer<Resource<RoomResponse>> {

        override fun onChanged(value: Resource<RoomResponse>) {
            when (value) {
                is Resource.Success -> {
                    // Cleared once used, so that coming back here does not open the chat again.
                    UiHelpers.postEmptyResource(fragment.viewModel.roomResponse)
                    (fragment.activity as MainActivity).setHeaderVisible(false)
                    // The roomId argument becomes "0" when either the data or its id is null,
                    // while status is passed through even when null.
                    fragment.findNavController()
                        .navigate(
                            R.id.action_cameraFragment_to_chatFragment,
                            UiHelpers.createBundleWithStrings(
                                "roomId",
                                (value.data?.id ?: 0).toString(),
                                "status",
                                value.data?.status
                            ).apply {
                                // These fixed values describe a freshly created room;
                                // isFromPreview is false here, while the preview screen's observer
                                // sends true for the same destination.
                                putInt("doubtCount", 0)
                                putBoolean("feedbackDone", false)
                                putBoolean("isFromPreview", false)
                                // Falls back to 0 when the response data or its time is missing.
                                putLong("cratedAt", value.data?.time?: 0)

                            }
                        )
                }
                is Resource.Error -> {
                    (fragment.activity as MainActivity).setHeaderVisible(false)

                    // The cast to MainActivity used in each branch throws if the fragment is
                    // detached or hosted by another activity.
                    UiHelpers.showResourceToast(value,fragment.requireContext(),0)
                }
                is Resource.Loading -> {
                    (fragment.activity as MainActivity).setHeaderVisible(true)

                }
                else -> {}
            }
        }
    }
