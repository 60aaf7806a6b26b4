package app.doubts.coroutines

import com.app.rendalix.ui.doubts.models.Message

/**
 * roomId is an Int in getMessages; updateRoomStatus takes a doubtId and sets that message's seen flag.
 */
interface MessageDao {
    suspend fun saveMessage(message: Message)

    suspend fun getMessages(roomId: Int): List<Message>

    suspend fun updateRoomStatus(roomId: String, isClosed: Boolean)
}
