/*
 * On click, reads the phone number saved under the "phoneNo" preference key, with an empty-string
 * default, and passes it to the fragment's pack view model for verification.
 */
package app.batches.listeners;

import android.view.View;

import app.data.Preferences;

import com.app.rendalix.ui.batches.fragments.BatchesFragment;

public final class CallRequestClickListener implements View.OnClickListener {

    public final BatchesFragment fragment;

    public CallRequestClickListener(BatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.getPackViewModel().verifyPhoneNo(new Preferences().getString("phoneNo", ""));
    }
}
