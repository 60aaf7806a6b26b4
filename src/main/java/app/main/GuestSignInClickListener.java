/*
 * Sign-in button handler for the guest drawer header. It wipes stored preferences, marks the intro
 * as seen and the user as not a guest, resets the profile-fetched flag, and opens login.
 */
package app.main;

import android.view.View;

import com.app.rendalix.MainActivity;
import com.app.rendalix.R;

import app.data.Preferences;
import kotlin.jvm.internal.Intrinsics;

public final class GuestSignInClickListener
  implements View.OnClickListener
{
  public final MainActivity activity;
  
  public GuestSignInClickListener(MainActivity paramMainActivity)
  {
    activity = paramMainActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    MainActivity localMainActivity = activity;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    Preferences localPreferences = new Preferences();
    localPreferences.clearAll();
    // These writes must come after clearAll, or clearAll would erase them; they leave the intro
    // marked as shown and the guest flag off.
    localPreferences.writeBoolean("is_intro_show", true);
    localPreferences.writeBoolean("is_guest", false);
    // As at logout: the next account's profile is fetched afresh.
    localMainActivity.getMainViewModel().setProfileFetched(false);
    localMainActivity.getNavController().navigate(R.id.loginFragment, null, null);
  }
}
