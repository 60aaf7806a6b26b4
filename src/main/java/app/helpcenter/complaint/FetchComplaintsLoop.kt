/*
 * Polls a complaint's replies by starting a RepliesCoroutine in the chat view model's scope and
 * then suspending for five seconds.
 */
package app.helpcenter.complaint

import androidx.lifecycle.viewModelScope
import app.helpcenter.RepliesCoroutine
import com.app.rendalix.ui.helpcenter.fragments.ComplaintChatFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Requests the complaint's replies again every five seconds.
suspend fun fetchComplaintsLoop(fragment: ComplaintChatFragment, id: Int) {
    // Stops only when the calling coroutine is cancelled, which takes effect at the delay.
    while (true) {
        // Each fetch is its own job, so fetches may overlap.
        fragment.chatViewModel.viewModelScope.launch {
            RepliesCoroutine(fragment.chatViewModel, id).run()
        }
        delay(5000)
    }
}
