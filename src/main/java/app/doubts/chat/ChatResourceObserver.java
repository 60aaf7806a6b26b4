/*
 * Handles the result of sending a rating. On Error, canRate is cleared, the message is shown as a
 * toast and sendStatus is reset through UiHelpers.postEmptyResource. On Success, the feedback form
 * is swapped for the completion layout and ChatDelayedRefresh is launched on the main dispatcher.
 * Any other resource is ignored.
 */
package app.doubts.chat;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.doubts.fragments.ChatFragment;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ChatResourceObserver implements Observer {
    public final ChatFragment fragment;

    public ChatResourceObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ChatFragment chatFragment = this.fragment;
        Resource resource = (Resource) value;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        if (resource instanceof Resource.Error) {
            // RateDoubtClickListener sets canRate to true before sending, and a failure sets it
            // back to false.
            chatFragment.canRate = false;
            Toast.makeText(chatFragment.requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
            UiHelpers.postEmptyResource(chatFragment.getChatViewModel().sendStatus);
            // Returning here ends the Error handling, so none of the Success steps below run.
            return;
        }
        if (resource instanceof Resource.Success) {
            // The form is hidden before the refresh task is launched.
            chatFragment.getBinding().feedbackLayout.setVisibility(View.GONE);
            chatFragment.getBinding().feedbackCompleteLayout.setVisibility(View.VISIBLE);
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(chatFragment);
            ChatDelayedRefresh task = new ChatDelayedRefresh(chatFragment);
            // The task runs in the fragment's lifecycle scope, so it is dropped if the fragment is
            // destroyed first.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, continuation) -> task.run(continuation));
        }
    }
}
