/*
 * Observes a Boolean and asks the chat view model to connect its socket each time true is emitted.
 * False does nothing, and a null value fails the checkNotNull.
 */
package app.doubts.chat;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

// Connects the socket when the observed flag becomes true
public final class ChatStateObserver implements Observer {
    public final ChatFragment fragment;

    public ChatStateObserver(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        ChatFragment fragment = this.fragment;
        final int fixedSize = ChatFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Boolean it = (Boolean) t;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // connectSocket is called again on every true emission, not only the first.
        if (it.booleanValue()) {
            fragment.getChatViewModel().connectSocket();
        }
    }
}
