/*
 * Runnable that clears the activity's backPressedOnce flag and does nothing else.
 */
package app.main;

import com.app.rendalix.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ResetFlagRunnable
  implements Runnable
{
  /**
   * The activity whose flag is cleared; a null one makes run throw.
   */
  public final MainActivity activity;
  
  public ResetFlagRunnable(MainActivity paramMainActivity)
  {
    activity = paramMainActivity;
  }
  
  @Override
  public final void run()
  {
    MainActivity localMainActivity = activity;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    localMainActivity.backPressedOnce = false;
  }
}
