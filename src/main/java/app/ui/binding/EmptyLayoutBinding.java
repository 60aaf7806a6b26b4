/*
 * Keeps only the root ConstraintLayout; the TextView argument is accepted but not stored.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyLayoutBinding {
  public final ConstraintLayout root;

  public EmptyLayoutBinding(ConstraintLayout root,
      TextView text) {
    this.root = root;
  }
}
