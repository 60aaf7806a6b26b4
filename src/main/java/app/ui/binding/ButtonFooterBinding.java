package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Footer container and its single MaterialButton, fixed at construction.
 */
public final class ButtonFooterBinding {
  public final ConstraintLayout root;

  public final MaterialButton button;

  public ButtonFooterBinding(ConstraintLayout root,
      MaterialButton button) {
    this.root = root;
    this.button = button;
  }
}
