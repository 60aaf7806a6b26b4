package app.doubts.chat;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Keeps the chosen rating in the chat fragment's retryCount, which the submit button sends.
 */
public final class ChatRatingListener implements MaterialRatingBar.OnRatingChangeListener {
    public final ChatFragment fragment;

    public ChatRatingListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
        fragment.retryCount = (int) rating;
    }
}
