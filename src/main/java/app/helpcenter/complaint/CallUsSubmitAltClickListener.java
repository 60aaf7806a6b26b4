/*
 * Dials the first phone number shown in the call-us dialog when tapped.
 */
package app.helpcenter.complaint;

import android.view.View;

import com.app.rendalix.ui.helpcenter.fragments.CallUsDialogFragment;

public final class CallUsSubmitAltClickListener implements View.OnClickListener {
    public final CallUsDialogFragment fragment;

    public CallUsSubmitAltClickListener(CallUsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The number is read from the view's text at click time, so whatever the dialog currently
        // displays is what gets dialled.
        fragment.dialNumber(fragment.getBinding().tvFirstNumber.getText().toString());
    }
}
