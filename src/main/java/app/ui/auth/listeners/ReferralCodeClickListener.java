/*
 * Handles a referral code submit tap. A code of six or more characters goes to the fragment's
 * submitCode, and anything shorter shows a short toast instead; for example "ABC12" (5 characters)
 * is rejected and "ABC123" is submitted.
 */
package app.ui.auth.listeners;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.RegisterBinding;

import com.app.rendalix.ui.auth.fragments.RegisterFragment;

/**
 * Submits the referral code when it has at least 6 characters, otherwise reports it as invalid
 */

@SuppressWarnings("SpellCheckingInspection")
public final class ReferralCodeClickListener implements View.OnClickListener {

    public final RegisterBinding binding;
    public final RegisterFragment fragment;

    public ReferralCodeClickListener(RegisterBinding binding, RegisterFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        if (binding.referralCode.getText().length() >= 6) {
            fragment.submitCode(binding.referralCode.getText().toString());
        } else {
            // requireContext throws if the fragment is no longer attached when the tap is handled.
            Toast.makeText(fragment.requireContext(), "referral code is invalid", Toast.LENGTH_SHORT).show();
        }
    }
}
