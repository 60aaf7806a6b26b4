/*
 * Dismisses its given dialog on any click, ignoring the clicked view.
 */
package app.mitalor.listeners;

import android.app.Dialog;
import android.view.View;

class BuyClassDialogDismissListener(private val buyClassDialog: Dialog) : View.OnClickListener {
  override fun onClick(v: View?) {
    buyClassDialog.dismiss()
  }
}
