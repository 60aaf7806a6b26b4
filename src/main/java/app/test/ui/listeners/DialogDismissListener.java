/*
 * Dismisses the given dialog when the view it is attached to is clicked;
 * ReportQuestionClickListener uses it for the report dialog's close icon.
 */
package app.test.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.ui.test.fragments.TestFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int i = TestFragment.INITIAL_POSITION;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        dialog.dismiss();
    }
}
