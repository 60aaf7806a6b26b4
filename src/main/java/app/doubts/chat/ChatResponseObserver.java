package app.doubts.chat;

import app.ui.binding.ChatLayoutBinding;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.doubts.fragments.ChatFragment;
import com.app.rendalix.ui.remoteConfig.models.chat.FragmentChatResponse;

// Stores the loaded chat texts and shows them in the layout
public final class ChatResponseObserver implements k.u.g0 {
    public final ChatFragment fragment;

    public ChatResponseObserver(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object t) {
        ChatFragment fragment = this.fragment;
        Resource resource = (Resource) t;
        final int fixedSize = ChatFragment.DEFAULT_CODE;
        h.u.c.Intrinsics.e(fragment, "this$0");
        // Only a Success carrying data is handled. Loading and Error leave the texts as they were.
        if (resource instanceof Resource.Success) {
            FragmentChatResponse response = (FragmentChatResponse) resource.getData();
            if (response != null) {
                // CancelDoubtClickListener throws if chatResponse is still unset. A Success must
                // therefore arrive before the cancel dialog can open.
                fragment.chatResponse = response;
                ChatLayoutBinding binding = fragment.getBinding();
                binding.textView3.setText(response.getText_view_3());
                binding.textView89.setText(response.getText_view_89());
                binding.tvConnecting.setText(response.getTv_connecting());
                binding.tvConnectingHindi.setText(response.getTv_connecting_hindi());
                binding.tvNotice.setText(response.getTv_notice());
            }
        }
    }
}
