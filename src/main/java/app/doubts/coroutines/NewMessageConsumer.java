/*
 * Socket consumer for incoming chat messages. Each message that has a doubt id is stored through
 * the view model. If it belongs to the room open in the chat, it is acknowledged and published to
 * newMessage. Otherwise it may start a notification coroutine.
 */
package app.doubts.coroutines;

import com.app.rendalix.ui.doubts.models.SendStatus;
import com.app.rendalix.ui.doubts.models.TypeMessage;

import app.data.DoubtSocketApi;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NewMessageConsumer implements Consumer<TypeMessage>{
    private final DoubtsViewModel viewModel;

    public NewMessageConsumer(DoubtsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(TypeMessage message) {
        DoubtsViewModel doubtsViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(doubtsViewModel, "this$0");
        // A message with a null doubt id is dropped completely: it is not stored, published or
        // notified.
        if (message.getMessage().getDoubtId() != null) {
            doubtsViewModel.insertMessage(message.getMessage());
            // A message for the room open in the chat (currentRoomId) is acknowledged with "seenStatus" and
            // passed to newMessage, and raises no notification. The acknowledgement is skipped
            // while socket is null.
            if (message.getMessage().getRoomId() == doubtsViewModel.currentRoomId) {
                DoubtSocketApi doubtSocketApi = doubtsViewModel.socket;
                if (doubtSocketApi != null) {
                    doubtSocketApi.sendStatus(new SendStatus("seenStatus", doubtsViewModel.currentRoomId));
                }
                doubtsViewModel.newMessage.postValue(message.getMessage());
            } else if (doubtsViewModel.preference.readInt("userId", 0) != message.getMessage().getUser()) {
                // Messages from other users in other rooms raise a notification
                String str = message.getMessage().getFullName();
                if (str == null) {
                    // A null full name gives the title "Message from " followed by nothing.
                    str = "";
                }
                String title = Intrinsics.stringPlus("Message from ", str);
                NotifyMessageCoroutine task = new NotifyMessageCoroutine(doubtsViewModel, title, message);
                // The notification task runs on the IO dispatcher inside the view model scope, so
                // it is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(doubtsViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> task.invokeSuspend(continuation));
            }
        }
    }
}
