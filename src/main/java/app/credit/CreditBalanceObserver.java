package app.credit;

import com.app.rendalix.ui.payment.fragments.coins.FreeCreditFragment;

import app.ui.binding.OnboardingBinding2;

import k.u.g0;

/**
 * Shows the credit balance as plain text.
 */
public final class CreditBalanceObserver implements g0 {
    public final FreeCreditFragment fragment;

    public CreditBalanceObserver(FreeCreditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object o) {
        Integer integer = (Integer) o;
        OnboardingBinding2 binding = this.fragment.binding;
        // A null value goes through String.valueOf(Object) and displays as "null".
        binding.creditsText.setText(String.valueOf(integer));
    }
}
