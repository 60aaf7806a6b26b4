/*
 * LiveData observer that writes the coin count into the toolbar and makes that count open the
 * earn-credit screen when tapped.
 */
package app.main;

import androidx.lifecycle.Observer;

import com.app.rendalix.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CoinCountObserver
  implements Observer
{
  public final MainActivity activity;
  
  public CoinCountObserver(MainActivity paramMainActivity)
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
    // A null Integer prints as the text "null"; each emission also replaces the click listener
    // with a fresh one.
    localMainActivity.getBinding().toolbar.tvCoinCount.setText((CharSequence)String.valueOf(localInteger));
    localMainActivity.getBinding().toolbar.tvCoinCount.setOnClickListener(new EarnCreditClickListener(localMainActivity));
  }
}
