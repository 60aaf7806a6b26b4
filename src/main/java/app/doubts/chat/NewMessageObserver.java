/*
 * Appends each new message to the chat adapter and then launches ChatObserverCoroutine in the
 * fragment's lifecycle scope. Null messages, and messages the adapter already holds, are skipped,
 * and no coroutine starts for them.
 */
package app.doubts.chat;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;
import com.app.rendalix.ui.doubts.models.Message;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NewMessageObserver implements Observer {
    public final ChatFragment fragment;

    public NewMessageObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ChatFragment chatFragment = this.fragment;
        Message message = (Message) value;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        if (message != null) {
            // A copy is edited, and setMessages receives a new list rather than the adapter's own
            // list changed in place.
            List list = CollectionsKt.toMutableList((Collection) chatFragment.getChatAdapter().getMessages());
            // Kotlin's toMutableList returns an ArrayList, so this cast holds.
            ArrayList arrayList = (ArrayList) list;
            // The check uses Message.equals. This skips a value LiveData replays to a new observer
            // when the message is already shown.
            if (!arrayList.contains(message)) {
                // Adding at index size() appends to the end.
                arrayList.add(arrayList.size(), message);
                chatFragment.getChatAdapter().setMessages(list);
                ChatObserverCoroutine task = new ChatObserverCoroutine(chatFragment);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(chatFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation));
            }
        }
    }
}
