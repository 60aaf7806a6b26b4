/*
 * Tracks the sending of a chat message in one room. Loading turns the fragment's loading state on
 * and error turns it off. Success turns it off, sets isSending and asks the view model to reload
 * the room's messages.
 */
package app.doubts.chat;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.doubts.fragments.ChatFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChatSendObserver implements Observer {
    public final ChatFragment fragment;
    public final String roomId;

    public ChatSendObserver(ChatFragment chatFragment, String s) {
        this.fragment = chatFragment;
        this.roomId = s;
    }

    @Override
    public final void onChanged(final Object value) {
        final Resource resource = (Resource)value;
        final ChatFragment this$0 = this.fragment;
        final String roomId = this.roomId;
        final int default_CODE = ChatFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(roomId, "$roomId");
        if (resource instanceof Resource.Success) {
            this$0.setLoading(false);
            // isSending is set before the reload is requested, so it is already true by the time
            // getMessages is called.
            this$0.isSending = true;
            // roomId is parsed as a decimal integer here; a non-numeric id throws
            // NumberFormatException and no reload happens.
            this$0.getChatViewModel().getMessages(Integer.parseInt(roomId));
        }
        else if (resource instanceof Resource.Loading) {
            this$0.setLoading(true);
        }
        else if (resource instanceof Resource.Error) {
            this$0.setLoading(false);
        }
    }
}
