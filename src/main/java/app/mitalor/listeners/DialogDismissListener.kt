/*
 * Dismisses the dialog passed at construction whenever its view is clicked.
 */
package app.mitalor.listeners;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener(private val dialog: Dialog) : View.OnClickListener {
  override fun onClick(v: View?) {
    dialog.dismiss()
  }
}
