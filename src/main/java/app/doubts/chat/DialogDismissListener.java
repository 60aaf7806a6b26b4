/*
 * Dismisses the dialog given to its constructor whenever its view is clicked, the same behaviour
 * as ChatDialogDismissListener.
 */
package app.doubts.chat;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.ui.doubts.fragments.CameraFragment;

public final class DialogDismissListener implements  View.OnClickListener
{
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        final int fixedSize = CameraFragment.UNSET_FLAG;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
