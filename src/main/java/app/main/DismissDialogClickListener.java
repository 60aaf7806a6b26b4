/*
 * Click listener whose only effect is dismissing the Dialog given to its constructor; it changes
 * no activity state.
 */
package app.main;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener
  implements View.OnClickListener
{
  public final Dialog dialog;
  
  public DismissDialogClickListener(Dialog paramDialog)
  {
    dialog = paramDialog;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Dialog localDialog = dialog;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localDialog, "$dialog");
    // Dialog.dismiss may be called more than once, so repeated taps need no guard.
    localDialog.dismiss();
  }
}
