/*
 * Failure callback for a Play Core task that holds a MainActivity and a version string; whatever
 * the exception, it passes the version to the activity's manuallyCheckUpdate instead.
 */
package app.main;

import com.app.rendalix.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateFailureListener
  implements com.google.android.play.core.tasks.OnFailureListener
{
  public final MainActivity activity;
  public final String version;
  
  public AppUpdateFailureListener(MainActivity paramMainActivity, String paramString)
  {
    activity = paramMainActivity;
    version = paramString;
  }
  
  @Override
  public final void onFailure(Exception paramException)
  {
    MainActivity localMainActivity = activity;
    String str = version;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    Intrinsics.checkNotNullParameter(str, "$version");
    // The exception is ignored, so every failure takes the same manual-check path.
    localMainActivity.manuallyCheckUpdate(str);
  }
}
