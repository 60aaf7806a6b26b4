/*
 * Scrolls the chat fragment's list to its last message after a 200 ms wait, switching to the main
 * dispatcher for the view call. With no messages the target position is -1.
 */
package app.doubts.chat

import com.app.rendalix.ui.doubts.fragments.ChatFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ChatObserverCoroutine(private val chatFragment: ChatFragment) {

    suspend fun run() {
        delay(200)
        withContext(Dispatchers.Main) {
            // Scroll the chat list to the latest message
            chatFragment.binding.chatList.smoothScrollToPosition(
                chatFragment.chatAdapter.messages.size - 1
            )
        }
    }

}
