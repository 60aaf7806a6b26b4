/*
 * Click listener for the profile icon: it follows the dashboard-to-profile action unless the
 * activity's showSignInIfGuest returns true.
 */
package app.main;

import android.view.View;

import com.app.rendalix.MainActivity;
import com.app.rendalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileNavClickListener
  implements View.OnClickListener
{
  public final MainActivity activity;
  
  public ProfileNavClickListener(MainActivity paramMainActivity)
  {
    activity = paramMainActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    MainActivity localMainActivity = activity;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    if (!localMainActivity.showSignInIfGuest()) {
      // Like any action id, this one must be reachable from the current destination, or navigate
      // throws IllegalArgumentException.
      localMainActivity.getNavController().navigate(R.id.action_dashboardFragment_to_profileFragment, null, null);
    }
  }
}
