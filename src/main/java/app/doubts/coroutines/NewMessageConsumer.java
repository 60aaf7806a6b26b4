package app.doubts.coroutines;

import com.app.rendalix.ui.doubts.models.SendStatus;
import com.app.rendalix.ui.doubts.models.TypeMessage;

import app.data.DoubtSocketApi;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import u.a.p0;

/**
 * Handles each incoming socket message for the ViewModel. A message without a doubtId is dropped
 * entirely: it is not stored, shown or notified.
 */
public final class NewMessageConsumer implements Consumer<TypeMessage>{
    private final DoubtsViewModel viewModel;

    public NewMessageConsumer(DoubtsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(TypeMessage message) {
        DoubtsViewModel doubtsViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(doubtsViewModel, "this$0");
        // Storing comes first, so the message is saved whether or not it is shown or notified.
        if (message.getMessage().getDoubtId() != null) {
            doubtsViewModel.insertMessage(message.getMessage());
            // A message for the room equal to retryCount is acknowledged with "seenStatus" and
            // passed to newMessage, and raises no notification. The acknowledgement is skipped
            // while socket is null.
            if (message.getMessage().getRoomId() == doubtsViewModel.retryCount) {
                DoubtSocketApi doubtSocketApi = doubtsViewModel.socket;
                if (doubtSocketApi != null) {
                    doubtSocketApi.sendStatus(new SendStatus("seenStatus", doubtsViewModel.retryCount));
                }
                doubtsViewModel.newMessage.j(message.getMessage());
            } else if (doubtsViewModel.preference.d("userId", 0) != message.getMessage().getUser()) {
                // Messages from other users in other rooms raise a notification
                String str = message.getMessage().getFullName();
                // A null full name gives the title "Message from " with nothing after it.
                if (str == null) {
                    str = "";
                }
                String title = Intrinsics.stringPlus("Message from ", str);
                h.a.a.a.y0.m.o1.c.z0(k.r.a.f(doubtsViewModel), p0.b_4, null, new NotifyMessageCoroutine(doubtsViewModel, title, message, null), 2, null);
            }
        }
    }
}
