/*
 * Reacts to the chat cancel request held in the chat view model's cancelResult. On success it
 * shows the returned message, clears the loading flag, resets cancelResult to empty and leaves the
 * chat screen. On error it shows the error message and resets cancelResult but stays. Other states
 * are ignored.
 */
package app.doubts.chat;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.doubts.fragments.ChatFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.helpers.UiHelpers;

public final class ChatActionObserver implements Observer {
    public final ChatFragment fragment;

    public ChatActionObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onChanged(final Object value) {
        final Resource resource = (Resource)value;
        final ChatFragment this$0 = this.fragment;
        final int default_CODE = ChatFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (resource instanceof Resource.Success) {
            // The success data is used as the toast text, so it has to be a CharSequence; any
            // other type fails the cast.
            Toast.makeText(this$0.requireContext(), (CharSequence)resource.getData(), Toast.LENGTH_SHORT).show();
            this$0.getChatViewModel().isLoading = false;
            // Posting Empty keeps LiveData from re-delivering this Success to an observer that
            // attaches later, which would navigate up a second time.
            this$0.getChatViewModel().cancelResult.postValue(new Resource.Empty<>());
            NavHostFragment.findNavController(this$0).navigateUp();
        }
        else if (resource instanceof Resource.Error) {
            Toast.makeText(this$0.requireContext(), resource.getMessage(), Toast.LENGTH_SHORT).show();
            UiHelpers.postEmptyResource(this$0.getChatViewModel().cancelResult);
        }
    }
}
