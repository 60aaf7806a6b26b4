package app.doubts.chat;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.doubts.coroutines.DoubtsViewModel;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

/**
 * Compares each emitted Integer with sender.currentRoomId as read at that moment. Nulls and
 * mismatches do nothing, and the rating is never hidden here.
 */
public final class SenderStateObserver implements Observer {
    public final DoubtsViewModel sender;
    public final ChatFragment fragment;

    public SenderStateObserver(DoubtsViewModel sender, ChatFragment fragment) {
        this.sender = sender;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        DoubtsViewModel sender = this.sender;
        ChatFragment fragment = this.fragment;
        Integer value = (Integer) t;
        final int fixedSize = ChatFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(sender, "$this_apply");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Shows the rating once the observed value equals the retry count
        int retryCount = sender.currentRoomId;
        if (value != null) {
            if (value.intValue() == retryCount) {
                ChatFragment view = fragment;
                view.setRatingVisible(true);
            }
        }
    }
}
