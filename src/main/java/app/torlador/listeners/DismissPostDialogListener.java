/*
 * Click listener that closes its dialog; the post options menu attaches it to the close button of
 * the post report dialog.
 */
package app.torlador.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.ui.torlador.fragments.PostDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissPostDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int noResult = PostDetailFragment.NO_RESULT;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    public DismissPostDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
