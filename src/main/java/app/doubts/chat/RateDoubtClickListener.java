/*
 * Submit-rating handler. The rating is the fragment's retryCount, which ChatRatingListener sets
 * from the stars, and 0 means none was picked. Otherwise canRate is set, the room id is taken from
 * nav args, and createFeedbackCoroutine is launched on the main dispatcher in the view model's
 * scope.
 */
package app.doubts.chat;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.view.View;
import android.widget.Toast;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

import app.doubts.coroutines.CreateFeedbackCoroutineKt;
import app.doubts.coroutines.DoubtsViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class RateDoubtClickListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public RateDoubtClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment chatFragment = this.fragment;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        // A zero rating only shows a toast; nothing is sent and canRate stays unchanged.
        if (chatFragment.retryCount == 0) {
            Toast.makeText(chatFragment.requireContext(), "Please Rate the doubt", Toast.LENGTH_SHORT).show();
            return;
        }
        // ChatResourceObserver sets canRate back to false if sending fails.
        chatFragment.canRate = true;
        DoubtsViewModel chatViewModel = chatFragment.getChatViewModel();
        String roomIdArg = chatFragment.getNavArgs().getRoomId();
        // A missing room id is sent as 0. A non-numeric one throws NumberFormatException before
        // anything is launched.
        int roomId = roomIdArg != null ? Integer.parseInt(roomIdArg) : 0;
        // The rating is captured now, so changing the stars during the send doesn't change the
        // value sent.
        int rating = chatFragment.retryCount;
        // createFeedbackCoroutine sets sendStatus directly, so it runs on the main thread.
        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> CreateFeedbackCoroutineKt.createFeedbackCoroutine(rating, roomId, chatViewModel, continuation));
    }
}
