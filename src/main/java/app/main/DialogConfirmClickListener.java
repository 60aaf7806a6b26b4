/*
 * Click listener that does the same as the alternate confirm listener: it calls the activity's
 * logout and then dismisses the dialog it holds.
 */
package app.main;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmClickListener
  implements View.OnClickListener
{
  public final MainActivity activity;
  public final Dialog dialog;
  
  public DialogConfirmClickListener(MainActivity paramMainActivity, Dialog paramDialog)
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
    // Both null checks run before logout, so a null activity or dialog throws without logging the
    // user out.
    Intrinsics.checkNotNullParameter(localMainActivity, "this$0");
    Intrinsics.checkNotNullParameter(localDialog, "$dialog");
    localMainActivity.logout();
    localDialog.dismiss();
  }
}
