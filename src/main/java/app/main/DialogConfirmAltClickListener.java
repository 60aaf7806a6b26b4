/*
 * Confirm-button listener for a dialog: it logs the user out through the activity, then dismisses
 * the dialog.
 */
package app.main;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogConfirmAltClickListener
  implements View.OnClickListener
{
  public final MainActivity activity;
  /**
   * The dialog to close after logout; if it is null, onClick throws before logging out.
   */
  public final Dialog dialog;
  
  public DialogConfirmAltClickListener(MainActivity paramMainActivity, Dialog paramDialog)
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
    // logout runs before dismiss, so if logout throws, the dialog stays open.
    localMainActivity.logout();
    localDialog.dismiss();
  }
}
