package app.ui.auth.listeners;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.auth.fragments.ReferralVerificationFragment;

import app.data.Preferences;
import app.ui.helpers.UiHelpers;

import k.u.g0;

/**
 * On a positive verification, clears the referral flag and opens the dashboard; a false value does
 * nothing.
 */
public final class ReferralVerifiedObserver implements g0 {
    public final ReferralVerificationFragment fragment;

    public ReferralVerifiedObserver(ReferralVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        // A null value would throw when it is unboxed in the check below.
        Boolean verified = (Boolean) o;
        if (verified) {
            // isReferred is cleared before leaving, so later launches do not return to
            // verification.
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
