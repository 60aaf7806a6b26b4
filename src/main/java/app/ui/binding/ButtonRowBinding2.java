/*
 * Holds a root ConstraintLayout and a Material button; of the constructor's two layout arguments
 * it stores the second one as root, not the first.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding2 {
  public final ConstraintLayout root;

  public final MaterialButton button;

  public ButtonRowBinding2(ConstraintLayout rootView, ConstraintLayout root,
      ImageView icon, MaterialButton button, TextView title) {
    this.root = root;
    this.button = button;
  }
}
