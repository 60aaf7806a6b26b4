/*
 * After a two-second pause, hides the feedback-complete layout, requests the room's doubt feedback
 * and resets the send status through UiHelpers.postEmptyResource.
 */
package app.doubts.chat

import android.view.View
import com.app.rendalix.ui.doubts.fragments.ChatFragment
import app.ui.helpers.UiHelpers
import kotlinx.coroutines.delay

class ChatDelayedRefresh(private val chatFragment: ChatFragment) {
    suspend fun run() {
        delay(2000)
        chatFragment.binding.feedbackCompleteLayout.visibility = View.GONE
        // A null roomId is sent as 0.
        chatFragment.chatViewModel
            .getDoubtFeedback(chatFragment.navArgs.roomId?.toInt() ?: 0)
        UiHelpers.postEmptyResource(chatFragment.chatViewModel.sendStatus)
    }
}
