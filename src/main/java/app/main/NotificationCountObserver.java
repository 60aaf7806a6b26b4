/*
 * LiveData observer that shows the unread notification count on the toolbar badge, or hides the
 * badge when there is nothing to show.
 */
package app.main;

import android.view.View;

import androidx.lifecycle.Observer;

import com.app.rendalix.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationCountObserver
  implements Observer
{
  public final MainActivity activity;
  
  public NotificationCountObserver(MainActivity paramMainActivity)
  {
    activity = paramMainActivity;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    MainActivity localMainActivity = activity;
    Integer localInteger = (Integer)paramObject;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    // A null count throws here, before any view is touched.
    Intrinsics.checkNotNullExpressionValue(localInteger, "it");
    // Only positive counts are shown: 3 becomes the text "3" on a visible badge, while 0 or a
    // negative value sets the badge to GONE.
    if (localInteger.intValue() > 0)
    {
      localMainActivity.getBinding().toolbar.tvNotificationCount.setVisibility(View.VISIBLE);
      localMainActivity.getBinding().toolbar.tvNotificationCount.setText((CharSequence)String.valueOf(localInteger));
    }
    else
    {
      localMainActivity.getBinding().toolbar.tvNotificationCount.setVisibility(View.GONE);
    }
  }
}
