/*
 * Shows a credit count on a FreeCreditFragment: each emitted Integer is written as decimal text
 * into the fragment's credits label, replacing the previous value.
 */
package app.credit;

import com.app.rendalix.ui.payment.fragments.coins.FreeCreditFragment;

import app.ui.binding.OnboardingBinding2;

import androidx.lifecycle.Observer;

public final class CreditBalanceObserver implements Observer {
    public final FreeCreditFragment fragment;

    public CreditBalanceObserver(FreeCreditFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object o) {
        Integer integer = (Integer) o;
        OnboardingBinding2 binding = this.fragment.binding;
        // The Object overload of String.valueOf is chosen, so a null emission shows the text
        // "null".
        binding.creditsText.setText(String.valueOf(integer));
    }
}
