/*
 * Send button in the chat. While isUploading, which ChatFlagObserver sets, is false, it shows an
 * error toast and reconnects the socket. Otherwise, with non-empty input and a room id, it builds
 * a message id, sends the text through the view model and clears the input.
 */
package app.doubts.chat;

import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

import app.doubts.coroutines.DoubtsViewModel;
import app.ui.binding.ChatLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SendMessageClickListener implements View.OnClickListener {
    public final ChatFragment fragment;
    public final ChatLayoutBinding binding;

    public SendMessageClickListener(ChatFragment chatFragment, ChatLayoutBinding chatLayoutBinding) {
        this.fragment = chatFragment;
        this.binding = chatLayoutBinding;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment chatFragment = this.fragment;
        ChatLayoutBinding chatLayoutBinding = this.binding;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        Intrinsics.checkNotNullParameter(chatLayoutBinding, "$this_apply");
        // Sending is only allowed while isUploading is true. Otherwise the typed text stays in the
        // input, so the user can retry after the reconnect.
        if (!chatFragment.isUploading) {
            Toast.makeText(chatFragment.requireContext(), "An error occurred. Plz try again.", Toast.LENGTH_SHORT).show();
            chatFragment.getChatViewModel().connectSocket();
            return;
        }
        // The length isn't trimmed, so whitespace-only text is sent. Empty input or a missing room
        // id does nothing at all.
        if (String.valueOf(chatLayoutBinding.messageInput.getText()).length() > 0
                && chatFragment.getNavArgs().getRoomId() != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // The id is roomId, then userId, then the time, with no separators. Room "12", user 7
            // and time 1000 give "1271000".
            String messageId = "" + chatFragment.getNavArgs().getRoomId() + chatFragment.userId + currentTimeMillis;
            DoubtsViewModel chatViewModel = chatFragment.getChatViewModel();
            String roomId = chatFragment.getNavArgs().getRoomId();
            Intrinsics.checkNotNull(roomId);
            // parseInt throws NumberFormatException for a non-numeric room id, before the input is
            // cleared. The same millisecond value is used as the id suffix and passed as the time.
            chatViewModel.sendMessage(Integer.parseInt(roomId), String.valueOf(chatLayoutBinding.messageInput.getText()), messageId, "", currentTimeMillis);
            // The input is cleared only after sendMessage returns, so the text was already read
            // above.
            chatLayoutBinding.messageInput.setText("");
        }
    }
}
