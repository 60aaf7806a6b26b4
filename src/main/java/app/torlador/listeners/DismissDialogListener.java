/*
 * Click listener that closes the dialog it was built with and keeps no other state.
 */
package app.torlador.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.ui.torlador.fragments.PostDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int noResult = PostDetailFragment.NO_RESULT;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    public DismissDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
