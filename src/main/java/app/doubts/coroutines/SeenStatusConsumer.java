package app.doubts.coroutines;

import com.app.rendalix.ui.doubts.models.SeenStatus;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to seen receipts. Any type other than "seenStatus" is ignored.
 */
public final class SeenStatusConsumer implements Consumer<SeenStatus>{
    private final DoubtsViewModel viewModel;

    public SeenStatusConsumer(DoubtsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(SeenStatus seenStatus) {
        DoubtsViewModel doubtsViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(doubtsViewModel, "this$0");
        if (Intrinsics.areEqual(seenStatus.getType(), "seenStatus")) {
            // isBlocked is set only for the room equal to retryCount. The mark-seen coroutine
            // below runs for every room, this one included.
            if (seenStatus.getMessage().getRoomId() == doubtsViewModel.retryCount) {
                doubtsViewModel.isBlocked.j(Boolean.TRUE);
            }
            int roomId = seenStatus.getMessage().getRoomId();
            h.a.a.a.y0.m.o1.c.z0(k.r.a.f(doubtsViewModel), null, null, new MarkMessagesSeenCoroutine(doubtsViewModel, roomId, null), 3, null);
        }
    }
}
