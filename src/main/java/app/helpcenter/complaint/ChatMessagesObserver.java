/*
 * Shows the complaint chat's replies: each update hides the loading spinner, gives the reply
 * adapter a mutable copy of the list, and scrolls to the end.
 */
package app.helpcenter.complaint;

import android.view.View;

import androidx.lifecycle.Observer;

import app.ui.binding.ChatLayoutBinding;

import com.app.rendalix.ui.helpcenter.fragments.ComplaintChatFragment;
import com.app.rendalix.ui.helpcenter.models.Reply;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChatMessagesObserver implements Observer<List<Reply>> {
    public final ComplaintChatFragment fragment;

    public ChatMessagesObserver(ComplaintChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<Reply> replies) {
        ChatLayoutBinding binding = fragment.binding;
        // The spinner is hidden on every emission, including an empty list, since any value means
        // loading finished.
        binding.progressBar.setVisibility(View.GONE);
        // toMutableList creates a new list, so the adapter never holds the observed list itself.
        fragment.complaintChatAdapter.setReplies(CollectionsKt.toMutableList(replies));
        // Scrolls to the newest reply after each update.
        // An empty chat (the first value) has none to scroll to.
        if (!replies.isEmpty()) {
            binding.chatList.smoothScrollToPosition(fragment.complaintChatAdapter.getItemCount() - 1);
        }
    }
}
