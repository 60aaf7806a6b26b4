/*
 * Click listener that opens the edit-profile screen; ProfileObserver attaches it to the edit
 * button in the drawer header for signed-in users.
 */
package app.main;

import android.view.View;

import com.app.rendalix.MainActivity;
import com.app.rendalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class EditProfileClickListener
  implements View.OnClickListener
{
  public final MainActivity activity;
  
  public EditProfileClickListener(MainActivity paramMainActivity)
  {
    activity = paramMainActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    MainActivity localMainActivity = activity;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    // It passes no arguments and no NavOptions, so the default animations and back-stack behavior
    // apply.
    localMainActivity.getNavController().navigate(R.id.editProfileFragment, null, null);
  }
}
