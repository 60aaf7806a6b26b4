/*
 * Dismisses the dialog given to its constructor whenever its view is clicked.
 * CancelDoubtClickListener attaches it to the confirmation dialog's Cancel button.
 */
package app.doubts.chat;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.ui.doubts.fragments.ChatFragment;

public final class ChatDialogDismissListener implements  View.OnClickListener
{
    public final Dialog dialog;

    public ChatDialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        final int defaultCode = ChatFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();

    }
}
