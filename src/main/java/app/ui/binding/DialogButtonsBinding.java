package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Two-button dialog rooted in a ConstraintLayout. From this object only firstButton and
 * secondButton can be reached.
 */
public final class DialogButtonsBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  public DialogButtonsBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull TextView messageText) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
