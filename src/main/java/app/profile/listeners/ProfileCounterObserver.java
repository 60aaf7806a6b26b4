package app.profile.listeners;

import com.app.rendalix.ui.dashboard.fragments.profile.ProfileFragment;

import app.ui.binding.ProfileBinding;

/**
 * Shows the observed count in the body item. A null count is shown as the text "null".
 */
public final class ProfileCounterObserver implements k.u.g0 {
  public final ProfileFragment profileFragment;

  @Override
  public final void a(Object o) {
    Integer count = (Integer) o;
    ProfileBinding binding = profileFragment.binding;
    binding.bodyItem.text.setText(String.valueOf(count));
  }

  public ProfileCounterObserver(ProfileFragment profileFragment) {
    this.profileFragment = profileFragment;
  }
}
