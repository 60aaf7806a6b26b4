package app.doubts.chat;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Keeps the chat fragment it was created for and defines no callback of its own.
 */
public final class ChatRatingListener implements MaterialRatingBar.b {
    public final ChatFragment fragment;

    public ChatRatingListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
