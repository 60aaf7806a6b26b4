package app.doubts.chat;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

// Loads the room's messages when the observed flag becomes true
public final class RoomJoinObserver implements k.u.g0 {
    public final ChatFragment fragment;
    public final String roomId;

    public RoomJoinObserver(ChatFragment fragment, String roomId) {
        this.fragment = fragment;
        this.roomId = roomId;
    }

    @Override
    public final void a(Object t) {
        ChatFragment fragment = this.fragment;
        String roomId = this.roomId;
        final int defaultCode = ChatFragment.DEFAULT_CODE;
        h.u.c.Intrinsics.e(fragment, "this$0");
        h.u.c.Intrinsics.e(roomId, "$roomId");
        Boolean it = (Boolean) t;
        h.u.c.Intrinsics.d(it, "it");
        // False emissions are ignored.
        if (it.booleanValue()) {
            // roomId must be a decimal integer. Otherwise parseInt throws NumberFormatException
            // out of the observer.
            fragment.getChatViewModel().getMessagesOfRoom(Integer.parseInt(roomId));
        }
    }
}
