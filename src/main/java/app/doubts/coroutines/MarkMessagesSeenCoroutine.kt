/*
 * Marks a chat's unseen messages as seen: it loads the chat's stored messages, in reverse of the
 * order the DAO returns them, and sets each unseen one's status to true.
 */
package app.doubts.coroutines

class MarkMessagesSeenCoroutine(
    private val viewModel2: DoubtsViewModel,
    private val chatId: Int
    ) {

    suspend fun invokeSuspend() {
        try {
            val messages = viewModel2.repository.dao.getMessages(chatId).asReversed()
            if (messages.isEmpty()) {
                return
            }

            // Messages already seen are skipped, so only unseen ones cost a DAO write.
            messages.forEach { message ->
                if (!message.seen) {
                    viewModel2.repository.dao.updateRoomStatus(message.doubtId, true)
                }
            }

        } catch (e: Exception) {
        }
    }
}
