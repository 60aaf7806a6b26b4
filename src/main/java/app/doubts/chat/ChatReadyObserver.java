package app.doubts.chat;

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
        // Only a true value creates and hands on a ChatSeenMarker. false does nothing, and null
        // fails on unboxing.
        if (((Boolean) value).booleanValue()) {
            h.a.a.a.y0.m.o1.c.z0(k.u.m.b(chatFragment), null, null, new ChatSeenMarker(chatFragment, null), 3, null);
        }
    }
}
