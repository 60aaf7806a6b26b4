/*
 * Navigates from the earn-credits screen to the referral screen through the graph action on each
 * tap of the bound view, passing no arguments and no navigation options.
 */
package app.dashboard.listeners;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;
import com.app.rendalix.ui.dashboard.fragments.EarnCreditsFragment;

public final class ReferralNavClickListener implements View.OnClickListener {
    public final EarnCreditsFragment fragment;

    public ReferralNavClickListener(EarnCreditsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(fragment);
        controller.navigate(R.id.action_earnCreditsFragment_to_referralFragment, null, null);
    }
}
