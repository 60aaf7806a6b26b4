/*
 * Click handler that moves from the earn-credits fragment to the referral destination through the
 * NavController found from that fragment. It passes no arguments and no navigation options.
 */
package app.credit;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.app.rendalix.R;

public final class NavigateToReferralClickListener implements View.OnClickListener {
    public final EarnCreditFragment fragment;

    public NavigateToReferralClickListener(EarnCreditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController controller = NavHostFragment.findNavController(this.fragment);
        controller.navigate(R.id.referralFragment, null, null);
    }
}
