/*
 * Click listener that closes the dialog passed to its constructor and holds no other state.
 */
package app.torlador.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.ui.torlador.fragments.TorlaDorFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissWallDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int initialPage = TorlaDorFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }

    public DismissWallDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
