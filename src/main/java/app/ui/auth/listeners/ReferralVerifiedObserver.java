/*
 * Watches a boolean verification flag for the referral screen. When the flag is true, it clears
 * isReferred in preferences and navigates to the dashboard with a null link argument. A false
 * value does nothing.
 */
package app.ui.auth.listeners;

import androidx.lifecycle.Observer;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.auth.fragments.ReferralVerificationFragment;

import app.data.Preferences;
import app.ui.helpers.UiHelpers;


public final class ReferralVerifiedObserver implements Observer<Object> {
    public final ReferralVerificationFragment fragment;

    public ReferralVerifiedObserver(ReferralVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean verified = (Boolean) o;
        if (verified) {
            // Clearing isReferred ends the referral step that the sign-up observer starts by
            // setting this flag to true.
            new Preferences().writeBoolean("isReferred", false);
            NavController controller = NavHostFragment.findNavController(fragment);
            UiHelpers.navigateWithStringArg("link",
                    null,
                    controller,
                    R.id.action_referralVerificationFragment_to_dashboardFragment,
                    null);
        }
    }
}
