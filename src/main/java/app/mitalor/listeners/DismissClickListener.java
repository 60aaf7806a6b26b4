/*
 * Closes the dialog captured at construction when its view is tapped, and does nothing else.
 */
package app.mitalor.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.ui.mitalor.fragments.TimeLineFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog $dialog = this.dialog;
        int zero = TimeLineFragment.ZERO;
        // A null dialog fails this check and throws instead of dismissing.
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        $dialog.dismiss();
    }

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
