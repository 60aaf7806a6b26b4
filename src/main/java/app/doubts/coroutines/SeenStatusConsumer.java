/*
 * Socket consumer for seen-status events. It blocks input for the open room and launches a
 * coroutine that marks that room's messages as seen.
 */
package app.doubts.coroutines;

import com.app.rendalix.ui.doubts.models.SeenStatus;

import androidx.lifecycle.ViewModelKt;

import io.reactivex.functions.Consumer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class SeenStatusConsumer implements Consumer<SeenStatus>{
    private final DoubtsViewModel viewModel;

    public SeenStatusConsumer(DoubtsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(SeenStatus seenStatus) {
        DoubtsViewModel doubtsViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(doubtsViewModel, "this$0");
        // Events whose type is anything other than "seenStatus" are ignored entirely.
        if (Intrinsics.areEqual(seenStatus.getType(), "seenStatus")) {
            // isBlocked is set only for the room open in the chat (currentRoomId). The mark-seen coroutine
            // below runs for every room, this one included.
            if (seenStatus.getMessage().getRoomId() == doubtsViewModel.currentRoomId) {
                doubtsViewModel.isBlocked.postValue(Boolean.TRUE);
            }
            int roomId = seenStatus.getMessage().getRoomId();
            MarkMessagesSeenCoroutine task = new MarkMessagesSeenCoroutine(doubtsViewModel, roomId);
            // EmptyCoroutineContext adds nothing to the launch, so the task runs on the view model
            // scope's own dispatcher and is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(doubtsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.invokeSuspend(continuation));
        }
    }
}
