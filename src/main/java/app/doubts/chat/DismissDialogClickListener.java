/*
 * Click handler inside a dialog: it asks the chat view model to delete the doubt at the stored
 * position, passing false, then dismisses the dialog. The position and the dialog are both
 * captured at construction.
 */
package app.doubts.chat;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final ChatFragment fragment;
    public final int position;
    public final Dialog dialog;

    public DismissDialogClickListener(ChatFragment chatFragment, int position, Dialog dialog) {
        this.fragment = chatFragment;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ChatFragment chatFragment = this.fragment;
        int position = this.position;
        Dialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(chatFragment, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Deletion is requested before the dialog closes, and it happens whichever view was
        // clicked.
        chatFragment.getChatViewModel().deleteDoubt(position, false);
        dialog.dismiss();
    }
}
