/*
 * Handles the back button on the chat screen. When the chat was opened from the preview screen, it
 * goes to the dashboard through the chat-to-dashboard action with a null "link" argument.
 * Otherwise it steps one level up.
 */
package app.doubts.chat;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.doubts.fragments.ChatFragment;

import kotlin.jvm.internal.Intrinsics;
import app.ui.helpers.UiHelpers;

public final class ChatBackClickListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public ChatBackClickListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment this$0 = this.fragment;
        int i = ChatFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // In the preview case it jumps straight to the dashboard instead of stepping up from the
        // chat.
        if (this$0.getNavArgs().isFromPreview()) {
            NavController controller = NavHostFragment.findNavController(this$0);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            UiHelpers.navigateWithStringArg("link", null, controller, R.id.action_chatFragment_to_dashboardFragment, null);
            // Returning here keeps the navigateUp below from also running after the dashboard
            // navigation.
            return;
        }
        NavHostFragment.findNavController(this$0).navigateUp();
    }
}
