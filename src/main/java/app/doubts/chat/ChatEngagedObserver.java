package app.doubts.chat;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

import app.doubts.coroutines.DoubtsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ChatEngagedObserver implements Observer {
    public final DoubtsViewModel viewModel;
    public final ChatFragment fragment;

    public ChatEngagedObserver(DoubtsViewModel doubtsViewModel, ChatFragment chatFragment) {
        this.viewModel = doubtsViewModel;
        this.fragment = chatFragment;
    }

    @Override
    public final void onChanged(Object value) {
        Intrinsics.checkNotNullParameter(this.viewModel, "$this_apply");
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Integer count = (Integer) value;
        // Only when the emitted room id is the room this chat shows and that doubt isn't closed (a
        // replayed join keeps a closed doubt's rating): the chat view is shown, status becomes
        // engaged, loading stops and activeRoomId resets to 0. A null id skips it.
        if (count != null && count.intValue() == this.viewModel.currentRoomId && !"closed".equals(this.fragment.chatStatus)) {
            this.fragment.showChat();
            this.fragment.chatStatus = "engaged";
            this.fragment.applyChatStatus("engaged");
            this.fragment.getChatViewModel().isLoading = false;
            this.viewModel.bufferTime.postValue(null);
            this.viewModel.activeRoomId = 0;
        }
    }
}
