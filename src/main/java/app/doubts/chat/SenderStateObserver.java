package app.doubts.chat;

import app.doubts.coroutines.DoubtsViewModel;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

/**
 * Compares each emitted Integer with sender.retryCount as read at that moment. Nulls and
 * mismatches do nothing, and the rating is never hidden here.
 */
public final class SenderStateObserver implements k.u.g0 {
    public final DoubtsViewModel sender;
    public final ChatFragment fragment;

    public SenderStateObserver(DoubtsViewModel sender, ChatFragment fragment) {
        this.sender = sender;
        this.fragment = fragment;
    }

    @Override
    public final void a(Object t) {
        DoubtsViewModel sender = this.sender;
        ChatFragment fragment = this.fragment;
        Integer value = (Integer) t;
        final int fixedSize = ChatFragment.DEFAULT_CODE;
        h.u.c.Intrinsics.e(sender, "$this_apply");
        h.u.c.Intrinsics.e(fragment, "this$0");
        // Shows the rating once the observed value equals the retry count
        int retryCount = sender.retryCount;
        if (value != null) {
            if (value.intValue() == retryCount) {
                ChatFragment view = fragment;
                view.setRatingVisible(true);
            }
        }
    }
}
