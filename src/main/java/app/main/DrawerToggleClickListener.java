/*
 * Click listener that calls the activity's shareApp; it does not open or close the drawer.
 */
package app.main;

import android.view.View;

import com.app.rendalix.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerToggleClickListener
  implements View.OnClickListener
{
  public final MainActivity activity;
  
  public DrawerToggleClickListener(MainActivity paramMainActivity)
  {
    activity = paramMainActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    MainActivity localMainActivity = activity;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    // The clicked view is not used, and every tap starts a fresh share.
    localMainActivity.shareApp();
  }
}
