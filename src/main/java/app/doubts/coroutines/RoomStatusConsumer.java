/*
 * Socket consumer for room status events. It publishes the room id to one of two view model
 * LiveData fields, based on the status code.
 */
package app.doubts.coroutines;

import com.app.rendalix.ui.doubts.models.TypeRoomStatus;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class RoomStatusConsumer implements Consumer<TypeRoomStatus>{
    private final DoubtsViewModel viewModel;

    public RoomStatusConsumer(DoubtsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(TypeRoomStatus roomStatus) {
        DoubtsViewModel doubtsViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(doubtsViewModel, "this$0");
        // Only type "roomStatus" counts. Status 3 posts the room id to progress, status 2 posts it
        // to pageIndex, and any other status or type is ignored. postValue allows this to run off
        // the main thread.
        if (Intrinsics.areEqual(roomStatus.getType(), "roomStatus") && roomStatus.getMessage().getStatus() == 3) {
            doubtsViewModel.progress.postValue(roomStatus.getMessage().getRoomId());
        } else if (Intrinsics.areEqual(roomStatus.getType(), "roomStatus") && roomStatus.getMessage().getStatus() == 2) {
            doubtsViewModel.pageIndex.postValue(roomStatus.getMessage().getRoomId());
        }
    }
}
