/*
 * LiveData observer that tears down a running doubt room when a room id is emitted. It clears the
 * stored room id, swaps the counter for the connected indicator, sets the counter to open chat for
 * that id, hides the loader after a delay and stops the chat countdown.
 */
package app.main;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.navigation.NavDestination;

import com.app.rendalix.MainActivity;
import com.app.rendalix.R;

import app.data.Preferences;
import app.doubts.coroutines.DoubtsViewModel;
import app.timer.IntervalTimer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class RoomResetObserver
  implements Observer
{
  public final MainActivity activity;
  
  public RoomResetObserver(MainActivity paramMainActivity)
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
    new Preferences().writeInt("doubtRunningRoomId", 0);
    localMainActivity.setDoubtCounterVisible(false);
    NavDestination localNavDestination = localMainActivity.getNavController().getCurrentDestination();
    boolean bool;
    if ((localNavDestination != null) && (localNavDestination.getId() == R.id.chatFragment)) {
      bool = true;
    } else {
      bool = false;
    }
    // The connected indicator is skipped when the chat screen is already showing; a null current
    // destination counts as not chat.
    if (!bool) {
      localMainActivity.setDoubtConnectedVisible(true);
    }
    localMainActivity.getBinding().doubtCounter.setOnClickListener(new OpenChatWithIdListener(localMainActivity, localInteger));
    LifecycleCoroutineScope localScope = LifecycleOwnerKt.getLifecycleScope(localMainActivity);
    // The coroutine runs in the activity's lifecycle scope on the main dispatcher, so it is
    // cancelled if the activity is destroyed before the delay ends.
    BuildersKt.launch(localScope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
            (scope, continuation) -> new HideLoaderAfterDelay(localMainActivity).hideLoader(continuation));
    localMainActivity.getChatViewModel().isLoading = false;
    DoubtsViewModel localViewModel = localMainActivity.getChatViewModel();
    IntervalTimer localTimer = localViewModel.countDownTimer;
    // The timer may already be null; stopping it before dropping the reference keeps it from
    // firing later.
    if (localTimer != null) {
      localTimer.stop();
    }
    localViewModel.countDownTimer = null;
  }
}
