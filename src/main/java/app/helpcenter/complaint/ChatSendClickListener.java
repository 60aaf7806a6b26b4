/*
 * Sends a typed chat message. The reply is added to the chat adapter right away and posted through
 * the chat view model for the current complaint, then the input is cleared.
 */
package app.helpcenter.complaint;

import android.view.View;

import app.helpcenter.adapters.ReplyAdapter;
import app.ui.binding.ChatLayoutBinding;

import com.app.rendalix.ui.helpcenter.fragments.ComplaintChatFragment;
import com.app.rendalix.ui.helpcenter.models.Reply;

import java.util.ArrayList;

public final class ChatSendClickListener implements View.OnClickListener {
    public final ChatLayoutBinding binding;
    public final ComplaintChatFragment fragment;

    public ChatSendClickListener(ChatLayoutBinding binding, ComplaintChatFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        CharSequence text = binding.messageInput.getText();
        // Null or empty input is ignored, but whitespace-only text is still sent.
        if (text != null && text.length() != 0) {
            ReplyAdapter adapter = fragment.complaintChatAdapter;
            // The input text is read twice, for the local reply and for the post, and both reads
            // must happen before the input is cleared below.
            Reply reply = new Reply(null, 0, String.valueOf(binding.messageInput.getText()),
                    System.currentTimeMillis(), fragment.userId);
            ArrayList<Reply> list = new ArrayList<>();
            list.addAll(adapter.replies);
            list.add(reply);
            adapter.setReplies(list);
            fragment.getChatViewModel().postTextReply(
                    fragment.getRoomViewModel().getComplaintId(),
                    String.valueOf(binding.messageInput.getText()));
            binding.messageInput.setText("");
            // Scrolling to itemCount - 1 lands on the reply just appended; with four existing
            // replies, that is position 4.
            binding.chatList.smoothScrollToPosition(fragment.complaintChatAdapter.getItemCount() - 1);
        }
    }
}
