/*
 * Shows feedback for a referral result on the register screen. A success toasts the hints from the
 * response body, and an error goes to the info helper with a short duration. Loading and any other
 * state show nothing.
 */
package app.ui.auth.listeners;

import androidx.lifecycle.Observer;

import android.widget.Toast;

import com.app.rendalix.common.Resource;
import com.app.rendalix.response.ReferralErrorResponse;
import com.app.rendalix.ui.auth.fragments.RegisterFragment;

import app.ui.helpers.UiHelpers;


public final class ReferralErrorObserver implements Observer<Object> {
    public final RegisterFragment fragment;

    public ReferralErrorObserver(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Success) {
            ReferralErrorResponse data = (ReferralErrorResponse) resource.getData();
            // The null check keeps a missing body from being dereferenced; in that case null is
            // passed as the toast text instead.
            Toast.makeText(fragment.requireContext(), data == null ? null : data.getHints(), Toast.LENGTH_SHORT).show();
        } else if (resource instanceof Resource.Error) {
            UiHelpers.showInfo(resource, fragment.requireContext(), Toast.LENGTH_SHORT);
        }
    }
}
