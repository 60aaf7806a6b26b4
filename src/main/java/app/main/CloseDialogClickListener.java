/*
 * Click listener that dismisses the Dialog it was built with; the null check on the dialog throws
 * before dismiss if it was built with null.
 */
package app.main;

import android.app.Dialog;
import android.view.View;

import com.app.rendalix.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseDialogClickListener
  implements View.OnClickListener
{
  public final Dialog dialog;
  
  public CloseDialogClickListener(Dialog paramDialog)
  {
    dialog = paramDialog;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    Dialog localDialog = dialog;
    int i = MainActivity.DEFAULT_FLAGS;
    Intrinsics.checkNotNullParameter(localDialog, "$dialog");
    localDialog.dismiss();
  }
}
