/*
 * Dials the second phone number shown in the call-us dialog when tapped.
 */
package app.helpcenter.complaint;

import android.view.View;

import com.app.rendalix.ui.helpcenter.fragments.CallUsDialogFragment;

public final class CallUsSubmitClickListener implements View.OnClickListener {
    public final CallUsDialogFragment fragment;

    public CallUsSubmitClickListener(CallUsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The number is read from the view's text at click time, so whatever the dialog currently
        // displays is what gets dialled.
        fragment.dialNumber(fragment.getBinding().tvSecondNumber.getText().toString());
    }
}
