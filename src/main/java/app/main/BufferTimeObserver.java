/*
 * LiveData observer that copies a BufferTime value into the activity's doubt timer label, and
 * hides the doubt counter when the value is null.
 */
package app.main;

import androidx.lifecycle.Observer;

import com.app.rendalix.MainActivity;
import com.app.rendalix.ui.doubts.models.BufferTime;

import kotlin.jvm.internal.Intrinsics;

public final class BufferTimeObserver
  implements Observer
{
  public final MainActivity activity;
  
  public BufferTimeObserver(MainActivity paramMainActivity)
  {
    activity = paramMainActivity;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    MainActivity localMainActivity = activity;
    BufferTime localBufferTime = (BufferTime)paramObject;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    // A non-null value only updates the text; it does not make the counter visible again, so
    // showing it is left to other callers.
    if (localBufferTime != null) {
      localMainActivity.getBinding().tvDoubtTimer.setText((CharSequence)localBufferTime.getTime());
    } else {
      localMainActivity.setDoubtCounterVisible(false);
    }
  }
}
