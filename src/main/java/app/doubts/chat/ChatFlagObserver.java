/*
 * Copies each emitted Boolean into the chat fragment's isUploading field, which
 * SendMessageClickListener checks before it sends a message.
 */
package app.doubts.chat;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChatFlagObserver implements Observer {
    public final ChatFragment fragment;

    public ChatFlagObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ChatFragment chatFragment = this.fragment;
        Boolean flag = (Boolean) value;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        // A null emission throws here, so the field only ever receives true or false.
        Intrinsics.checkNotNullExpressionValue(flag, "it");
        chatFragment.isUploading = flag;
    }
}
