/*
 * Click handler for the chat input that sends the typed text through the chat view model, clears
 * the field and hides the keyboard. Empty input does nothing: no message is sent, the field is not
 * cleared and the keyboard stays.
 */
package app.classroom.fragment.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.common.Utils;
import app.ui.binding.FragmentClassroomLivechatBinding;

public final class SendClickListener implements View.OnClickListener {
    public final FragmentClassroomLivechatBinding binding;
    public final ClassroomChatFragment fragment;

    public SendClickListener(FragmentClassroomLivechatBinding classroomChatBinding, ClassroomChatFragment classroomChatFragment) {
        this.binding = classroomChatBinding;
        this.fragment = classroomChatFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentClassroomLivechatBinding chatBinding = this.binding;
        ClassroomChatFragment chatFragment = this.fragment;
        int defaultZero = ClassroomChatFragment.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter(chatBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        // The text is read at click time, and whitespace-only input has a length above zero, so it
        // is sent.
        String str = String.valueOf(chatBinding.messageInput.getText());
        if (str.length() > 0) {
            chatFragment.getChatViewModel().sendMessage(str, null);
            chatBinding.messageInput.setText("");
            // A detached fragment has no activity. In that case the message is still sent and the
            // field cleared; only the keyboard is left open.
            FragmentActivity activity = chatFragment.getActivity();
            if (activity != null) {
                Utils.INSTANCE.hideKeyboardFromActivity(activity);
            }
        }
    }
}
