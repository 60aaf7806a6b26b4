/*
 * On click, it passes the referral screen's context, its navigation controller and the saved phone
 * number to Utils.getOtpWarding. The number is read from preferences under phoneNo, which the
 * sign-up observer writes, and falls back to an empty string.
 */
package app.ui.auth.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.ui.auth.fragments.ReferralVerificationFragment;

import app.common.Utils;
import app.data.Preferences;

public final class ReferralContinueClickListener implements View.OnClickListener {
    public final ReferralVerificationFragment fragment;

    public ReferralContinueClickListener(ReferralVerificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Utils.INSTANCE.getOtpWarding(
                fragment.requireContext(),
                NavHostFragment.findNavController(fragment),
                new Preferences().readString("phoneNo", "")
        );
    }
}
