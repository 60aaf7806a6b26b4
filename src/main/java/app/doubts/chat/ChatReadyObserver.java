/*
 * When the emitted Boolean is true, launches ChatSeenMarker in the chat fragment's lifecycle
 * scope; false does nothing.
 */
package app.doubts.chat;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChatReadyObserver implements Observer {
    public final ChatFragment fragment;

    public ChatReadyObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ChatFragment chatFragment = this.fragment;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        // Unboxing throws NullPointerException if null is emitted.
        if (((Boolean) value).booleanValue()) {
            ChatSeenMarker task = new ChatSeenMarker(chatFragment);
            // Each true emission starts a separate coroutine. All of them are cancelled when the
            // fragment's lifecycle ends.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(chatFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation));
        }
    }
}
