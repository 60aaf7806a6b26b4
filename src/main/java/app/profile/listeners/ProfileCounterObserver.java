/*
 * Shows each integer emitted by the observed LiveData as text in the profile's bodyItem view. For
 * example, 5 is shown as "5", and a null emission would be shown as "null" by String.valueOf.
 */
package app.profile.listeners;

import androidx.lifecycle.Observer;

import com.app.rendalix.ui.dashboard.fragments.profile.ProfileFragment;

import app.ui.binding.ProfileBinding;

public final class ProfileCounterObserver implements Observer {
  public final ProfileFragment profileFragment;

  @Override // androidx.lifecycle.Observer
  public final void onChanged(Object o) {
    Integer count = (Integer) o;
    ProfileBinding binding = profileFragment.binding;
    binding.bodyItem.text.setText(String.valueOf(count));
  }

  public ProfileCounterObserver(ProfileFragment profileFragment) {
    this.profileFragment = profileFragment;
  }
}
