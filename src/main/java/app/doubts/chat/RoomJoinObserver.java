/*
 * Observes a Boolean and, each time true arrives, asks the chat view model for the messages of the
 * room whose id was captured at construction. False does nothing, and null fails checkNotNull.
 */
package app.doubts.chat;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

// Loads the room's messages when the observed flag becomes true
public final class RoomJoinObserver implements Observer {
    public final ChatFragment fragment;
    public final String roomId;

    public RoomJoinObserver(ChatFragment fragment, String roomId) {
        this.fragment = fragment;
        this.roomId = roomId;
    }

    @Override
    public final void onChanged(Object t) {
        ChatFragment fragment = this.fragment;
        String roomId = this.roomId;
        final int defaultCode = ChatFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(roomId, "$roomId");
        Boolean it = (Boolean) t;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            // roomId is parsed on every true emission, and a non-numeric id throws
            // NumberFormatException here.
            fragment.getChatViewModel().getMessagesOfRoom(Integer.parseInt(roomId));
        }
    }
}
