/*
 * LiveData observer that acts on a room status lookup. An active room connects the chat socket,
 * starts its delete countdown and shows the doubt counter. Any other status cancels loading, hides
 * the counter and clears the stored room id.
 */
package app.main;

import androidx.lifecycle.Observer;

import com.app.rendalix.MainActivity;
import com.app.rendalix.common.Resource;
import com.app.rendalix.ui.doubts.models.Room;

import app.data.Preferences;
import kotlin.jvm.internal.Intrinsics;

public final class RoomStatusObserver
  implements Observer
{
  public final MainActivity activity;
  
  public RoomStatusObserver(MainActivity paramMainActivity)
  {
    activity = paramMainActivity;
  }
  
  @Override
  public final void onChanged(Object paramObject)
  {
    MainActivity localMainActivity = activity;
    Resource localResource = (Resource)paramObject;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    Object localData = localResource.getData();
    // The Resource data must be non-null; a missing room throws NullPointerException here.
    Intrinsics.checkNotNull(localData);
    // areEqual accepts null, so a null status falls to the inactive branch.
    if (Intrinsics.areEqual(((Room)localData).getStatus(), "active"))
    {
      localMainActivity.getChatViewModel().connectSocket();
      localMainActivity.getChatViewModel().isLoading = true;
      localMainActivity.getChatViewModel().startDeleteCountdown(((Room)localResource.getData()).getId(), ((Room)localResource.getData()).getTime());
      localMainActivity.setDoubtCounterVisible(true);
    }
    else
    {
      localMainActivity.getChatViewModel().cancelLoading();
      localMainActivity.getChatViewModel().isLoading = false;
      localMainActivity.setDoubtCounterVisible(false);
      // Zero marks that no room is running, the same value RoomResetObserver writes.
      new Preferences().writeInt("doubtRunningRoomId", 0);
    }
  }
}
