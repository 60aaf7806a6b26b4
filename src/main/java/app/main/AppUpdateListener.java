/*
 * Success callback for a Play Core AppUpdateInfo lookup. When an update is available, it shows the
 * activity's update button and starts a flexible in-app update; otherwise it runs the activity's
 * manual check with the stored version.
 */
package app.main;

import com.app.rendalix.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateListener
  implements com.google.android.play.core.tasks.OnSuccessListener<com.google.android.play.core.appupdate.AppUpdateInfo>
{
  public final MainActivity activity;
  public final com.google.android.play.core.appupdate.AppUpdateManager updateManager;
  public final String version;
  
  public AppUpdateListener(MainActivity paramMainActivity, com.google.android.play.core.appupdate.AppUpdateManager paramUpdateManager, String paramString)
  {
    activity = paramMainActivity;
    updateManager = paramUpdateManager;
    version = paramString;
  }
  
  @Override
  public final void onSuccess(com.google.android.play.core.appupdate.AppUpdateInfo paramObject)
  {
    MainActivity localMainActivity = activity;
    com.google.android.play.core.appupdate.AppUpdateManager localUpdateManager = updateManager;
    String str = version;
    com.google.android.play.core.appupdate.AppUpdateInfo localUpdateInfo = paramObject;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    Intrinsics.checkNotNullParameter(localUpdateManager, "$appUpdateManager");
    Intrinsics.checkNotNullParameter(str, "$version");
    // Every other availability value, including an update already in progress or an unknown state,
    // takes the manual-check branch.
    if (localUpdateInfo.updateAvailability() == com.google.android.play.core.install.model.UpdateAvailability.UPDATE_AVAILABLE)
    {
      localMainActivity.setUpdateButtonVisible(true);
      // Request code 150 is the code the activity's result callback receives for this flow; a
      // flexible update lets the user keep using the app while it downloads.
      localUpdateManager.startUpdateFlowForResult(localUpdateInfo, com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE, localMainActivity, 150);
    }
    else
    {
      localMainActivity.manuallyCheckUpdate(str);
    }
  }
}
