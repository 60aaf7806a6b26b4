/*
 * Keeps the profile header's doubt counter in step with an observed integer, writing its decimal
 * text, for example 12 as "12", into the header's doubtCount view on every emission.
 */
package app.profile.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.dashboard.fragments.profile.ProfileFragment;

import app.ui.binding.ProfileBinding;

public final class DoubtCountObserver implements Observer<Integer> {

    public final ProfileFragment fragment;

    public DoubtCountObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onChanged(Integer num) {
        ProfileFragment profileFragment = this.fragment;
        ProfileBinding binding = profileFragment.binding;
        binding.headerItem.doubtCount.setText(String.valueOf(num));
    }
}
