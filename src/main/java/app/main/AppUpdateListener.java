package app.main;

import com.app.rendalix.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the update-info result. The version string is kept only to pass on when the fallback
 * path runs.
 */
public final class AppUpdateListener
  implements f.k.a.e.a.h.b
{
  public final MainActivity activity;
  public final f.k.a.e.a.a.b updateManager;
  public final String version;
  
  public AppUpdateListener(MainActivity paramMainActivity, f.k.a.e.a.a.b paramUpdateManager, String paramString)
  {
    activity = paramMainActivity;
    updateManager = paramUpdateManager;
    version = paramString;
  }
  
  @Override
  public final void b(Object paramObject)
  {
    MainActivity localMainActivity = activity;
    f.k.a.e.a.a.b localUpdateManager = updateManager;
    String str = version;
    f.k.a.e.a.a.a localUpdateInfo = (f.k.a.e.a.a.a)paramObject;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    Intrinsics.checkNotNullParameter(localUpdateManager, "$appUpdateManager");
    Intrinsics.checkNotNullParameter(str, "$version");
    // Only when o() returns 2 is the update button shown and b called with 0 and 150; any other
    // value falls back to checkForAppUpdate.
    if (localUpdateInfo.o() == 2)
    {
      localMainActivity.setUpdateButtonVisible(true);
      localUpdateManager.b(localUpdateInfo, 0, localMainActivity, 150);
    }
    else
    {
      localMainActivity.checkForAppUpdate(str);
    }
  }
}
