/*
 * Reacts to the resource holding a room's message list. Success shows messages only while the chat
 * is engaged or closed. If the list size differs from the nav-arg doubt count, the room is fetched
 * again, unless a send is in progress; then the partial list is shown and loading stops. Error
 * fetches again and stops loading, and any other state turns loading on.
 */
package app.doubts.chat;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.doubts.fragments.ChatFragment;

import app.doubts.coroutines.DoubtsViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChatMessagesObserver implements Observer {
    public final ChatFragment fragment;
    public final String roomId;

    public ChatMessagesObserver(ChatFragment chatFragment, String roomId) {
        this.fragment = chatFragment;
        this.roomId = roomId;
    }

    @Override
    public final void onChanged(Object value) {
        ChatFragment chatFragment = this.fragment;
        String roomId = this.roomId;
        Resource resource = (Resource) value;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        Intrinsics.checkNotNullParameter(roomId, "$roomId");
        boolean countMatches = true;
        if (resource instanceof Resource.Success) {
            // Under any other status the Success is ignored, and the loading state is left
            // unchanged.
            if (Intrinsics.areEqual(chatFragment.chatStatus, "engaged") || Intrinsics.areEqual(chatFragment.chatStatus, "closed")) {
                // Reload the room until the expected number of messages has arrived
                if (chatFragment.getNavArgs().getDoubtCount() != ((List) resource.getData()).size()) {
                    // With doubtCount 5 and 3 messages received, countMatches becomes false, so
                    // the room is fetched again instead of shown.
                    countMatches = false;
                }
                if (countMatches) {
                    chatFragment.showMessages((List) resource.getData());
                } else if (!chatFragment.isSending) {
                    DoubtsViewModel chatViewModel = chatFragment.getChatViewModel();
                    // parseInt throws NumberFormatException if roomId isn't numeric. Each
                    // mismatched Success starts one more fetch.
                    chatViewModel.getMessagesOfRoom(Integer.parseInt(roomId));
                } else {
                    chatFragment.setLoading(false);
                    chatFragment.showMessages((List) resource.getData());
                }
            }
        } else if (resource instanceof Resource.Error) {
            DoubtsViewModel chatViewModel = chatFragment.getChatViewModel();
            // Each Error asks for the room again, so a lasting failure keeps fetching.
            chatViewModel.getMessagesOfRoom(Integer.parseInt(roomId));
            chatFragment.setLoading(false);
        } else {
            chatFragment.setLoading(true);
        }
    }
}
