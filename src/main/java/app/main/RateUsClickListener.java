/*
 * Rate-us dialog button handler: it opens the app's store listing, submits a one-time review
 * action and closes the dialog.
 */
package app.main;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.app.rendalix.MainActivity;

import app.data.Preferences;
import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class RateUsClickListener
  implements View.OnClickListener
{
  public final MainActivity activity;
  public final Dialog dialog;
  
  public RateUsClickListener(MainActivity paramMainActivity, Dialog paramDialog)
  {
    activity = paramMainActivity;
    dialog = paramDialog;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    MainActivity localMainActivity = activity;
    Dialog localDialog = dialog;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    Intrinsics.checkNotNullParameter(localDialog, "$dialog");
    try
    {
      // The market: scheme needs a store app to handle it; without one, ActivityNotFoundException
      // sends the user to the web listing instead.
      localMainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.example.brightlearn")));
    }
    catch (ActivityNotFoundException localActivityNotFoundException)
    {
      localMainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.brightlearn")));
    }
    // The flag lets the review action be submitted at most once; it is written before the submit
    // call, so a repeated tap does not send it again.
    if (!UiHelpers.readBooleanFlag("isRateUsShown", false))
    {
      new Preferences().writeBoolean("isRateUsShown", true);
      localMainActivity.getPaymentViewModel().submitAction("playstoreReview");
    }
    // If the web fallback also finds no handler, the exception leaves onClick before this line and
    // the dialog stays open.
    localDialog.dismiss();
  }
}
