/*
 * After 200 ms, marks every adapter message as seen on the main thread and redraws the whole list.
 */
package app.doubts.chat

import com.app.rendalix.ui.doubts.fragments.ChatFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ChatSeenMarker(private val chatFragment: ChatFragment) {
    suspend fun run() {
        delay(200)
        withContext(Dispatchers.Main) {
            // The copy is shallow, so the loop changes the adapter's own message objects.
            val messages = chatFragment.chatAdapter.messages.toMutableList()
            for (message in messages) {
                if (!message.seen) {
                    message.seen = true
                }
            }
            chatFragment.chatAdapter.messages = messages
            chatFragment.chatAdapter.notifyDataSetChanged()
        }
    }
}
