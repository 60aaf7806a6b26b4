/*
 * Click listener that moves the activity's NavController to the earn-credit screen;
 * CoinCountObserver attaches it to the toolbar coin count.
 */
package app.main;

import android.view.View;

import com.app.rendalix.MainActivity;
import com.app.rendalix.R;

import kotlin.jvm.internal.Intrinsics;

public final class EarnCreditClickListener
  implements View.OnClickListener
{
  public final MainActivity activity;
  
  public EarnCreditClickListener(MainActivity paramMainActivity)
  {
    activity = paramMainActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    MainActivity localMainActivity = activity;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    // It navigates by destination id with no arguments or options, so each tap pushes the screen
    // onto the back stack again.
    localMainActivity.getNavController().navigate(R.id.earnCredit2Fragment, null, null);
  }
}
