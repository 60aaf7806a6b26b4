/*
 * Declares the doubt-chat socket for Scarlet, which builds the implementation. Each @Send method
 * serializes its argument and sends it, and each @Receive method exposes incoming frames as an
 * RxJava Flowable; the typed streams decode frames into their models.
 */
package app.data

import com.app.rendalix.ui.doubts.models.SeenStatus
import com.app.rendalix.ui.doubts.models.SendMessage
import com.app.rendalix.ui.doubts.models.SendStatus
import com.app.rendalix.ui.doubts.models.TypeMessage
import com.app.rendalix.ui.doubts.models.TypeRoomStatus
import com.tinder.scarlet.WebSocket
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import io.reactivex.Flowable

interface DoubtSocketApi {
    /**
     * Emits raw connection events instead of a decoded model, so subscribers see open, message,
     * close and failure events.
     */
    @Receive
    fun observeMessages(): Flowable<WebSocket.Event>

    @Send
    fun sendMessage(message: SendMessage)

    @Receive
    fun observeTyping(): Flowable<TypeMessage>

    @Send
    fun sendStatus(statusMessage: SendStatus)

    @Receive
    fun observeSeenStatus(): Flowable<SeenStatus>

    @Receive
    fun observeRoomStatus(): Flowable<TypeRoomStatus>

}
