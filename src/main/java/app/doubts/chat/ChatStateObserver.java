package app.doubts.chat;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

// Connects the socket when the observed flag becomes true
public final class ChatStateObserver implements k.u.g0 {
    public final ChatFragment fragment;

    public ChatStateObserver(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object t) {
        ChatFragment fragment = this.fragment;
        final int fixedSize = ChatFragment.DEFAULT_CODE;
        h.u.c.Intrinsics.e(fragment, "this$0");
        Boolean it = (Boolean) t;
        h.u.c.Intrinsics.d(it, "it");
        // Every true emission calls connectSocket again, and false is ignored.
        if (it.booleanValue()) {
            fragment.getChatViewModel().connectSocket();
        }
    }
}
