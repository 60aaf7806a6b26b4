/*
 * Fills the invite terms sheet once the referral data loads. On a successful resource with
 * non-null data, the terms and conditions text is written into the title view of the sheet's
 * binding.
 */
package app.dashboard.listeners.sheets;

import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.dashboard.fragments.bottomsheets.InviteTermsBottomSheet;
import com.app.rendalix.ui.remoteConfig.models.referral.FragmentReferralResponse;

import androidx.lifecycle.Observer;
import app.ui.binding.ToolbarBinding;

public final class InviteTermsObserver implements Observer<Resource> {
    public final InviteTermsBottomSheet fragment;

    public InviteTermsObserver(InviteTermsBottomSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Resource resource) {
        if (resource instanceof Resource.Success) {
            FragmentReferralResponse data = (FragmentReferralResponse) resource.getData();
            // Loading and error states, and a success carrying null data, leave the title text as
            // it was.
            if (data != null) {
                ToolbarBinding binding = fragment.binding;
                binding.titleText.setText(data.getTerms_and_conditions());
            }
        }
    }
}
