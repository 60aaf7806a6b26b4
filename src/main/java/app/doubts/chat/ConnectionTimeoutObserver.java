/*
 * Turns the waiting screen into a timed-out notice when a Success resource arrives. The countdown
 * is hidden, the connecting and notice texts are rewritten, and the cancel button is relabelled
 * "Ask Again". Error and Loading return without touching the screen.
 */
package app.doubts.chat;

import android.view.View;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.doubts.fragments.ChatFragment;

import app.ui.binding.ChatLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionTimeoutObserver implements Observer {
    public final ChatFragment fragment;

    public ConnectionTimeoutObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ChatFragment chatFragment = this.fragment;
        Resource resource = (Resource) value;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        if (resource instanceof Resource.Error) {
            return;
        }
        if (resource instanceof Resource.Loading) {
            return;
        }
        if (resource instanceof Resource.Success) {
            // The fragment's isLoading flag is set to true before the views change.
            chatFragment.isLoading = true;
            ChatLayoutBinding binding = chatFragment.getBinding();
            // INVISIBLE rather than GONE keeps the ring's space in the layout, so the texts around
            // it don't move.
            binding.countDownProgress.setVisibility(View.INVISIBLE);
            binding.connectingText.setText("Connection Timed Out");
            binding.noticeText.setText("Due to high traffic our tutors are busy at the moment with other students. We guarantee you, one of our tutors will connect with you surely. Please ask again.");
            binding.cancelButton.setText("Ask Again");
        }
    }
}
