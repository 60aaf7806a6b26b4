/*
 * Observes a Resource holding the chat screen's texts. On success with non-null data, it caches
 * the response in fragment.chatResponse, which the cancel dialog later reads, and fills five text
 * views of the binding. Loading, error, and success without data change nothing, so earlier texts
 * stay.
 */
package app.doubts.chat;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ChatLayoutBinding;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.doubts.fragments.ChatFragment;
import com.app.rendalix.ui.remoteConfig.models.chat.FragmentChatResponse;

// Stores the loaded chat texts and shows them in the layout
public final class ChatResponseObserver implements Observer {
    public final ChatFragment fragment;

    public ChatResponseObserver(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        ChatFragment fragment = this.fragment;
        Resource resource = (Resource) t;
        final int fixedSize = ChatFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // instanceof is false for null, so a null emission falls through like any non-success
        // state.
        if (resource instanceof Resource.Success) {
            FragmentChatResponse response = (FragmentChatResponse) resource.getData();
            if (response != null) {
                fragment.chatResponse = response;
                ChatLayoutBinding binding = fragment.getBinding();
                binding.headerText.setText(response.getText_view_3());
                binding.infoText.setText(response.getText_view_89());
                binding.connectingText.setText(response.getTv_connecting());
                binding.connectingHindiText.setText(response.getTv_connecting_hindi());
                binding.noticeText.setText(response.getTv_notice());
            }
        }
    }
}
