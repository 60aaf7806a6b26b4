package app.doubts.chat;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;
import com.app.rendalix.ui.doubts.models.Message;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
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
        // A null message is ignored.
        if (message != null) {
            List list = h.q.i.j0(chatFragment.getChatAdapter().messages);
            ArrayList arrayList = (ArrayList) list;
            // Duplicates by equals are dropped, so a message delivered twice is shown once.
            if (!arrayList.contains(message)) {
                // New messages always go at the end of the list.
                arrayList.add(arrayList.size(), message);
                chatFragment.getChatAdapter().updateMessages(list);
                // ChatObserverCoroutine is created only when a new message was actually added.
                h.a.a.a.y0.m.o1.c.z0(k.u.m.b(chatFragment), null, null, new ChatObserverCoroutine(chatFragment, null), 3, null);
            }
        }
    }
}
