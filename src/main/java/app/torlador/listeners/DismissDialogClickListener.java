/*
 * Closes the given dialog when the view this listener is set on is clicked.
 */
package app.torlador.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.ui.torlador.fragments.AnswerDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {

    /**
     * Dialog captured at construction; every click dismisses this same instance.
     */
    public final Dialog dialog;

    public DismissDialogClickListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final Dialog $dialog = dialog;
        final int no_result = AnswerDetailFragment.defaultSlot;
        Intrinsics.checkNotNullParameter($dialog, "$dialog");
        $dialog.dismiss();
    }

}
