/*
 * From the referral screen, a click opens the invite terms bottom sheet through the referral
 * fragment's NavController, with no arguments.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.ReferralFragment;

public final class InviteTermsClickListener implements View.OnClickListener {
    public final ReferralFragment fragment;

    @Override
    public final void onClick(View view) {
        ReferralFragment fragment = this.fragment;
        // The controller is looked up on every click rather than stored, so it always comes from
        // the fragment's current navigation host.
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigate(R.id.action_referralFragment_to_inviteTermsBottomSheet, null, null);
    }

    public InviteTermsClickListener(ReferralFragment fragment) {
        this.fragment = fragment;
    }
}
