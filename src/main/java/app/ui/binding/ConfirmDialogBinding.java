/*
 * Holds the root layout, confirm button, title and message views of a confirmation dialog. Nothing
 * here looks views up, so whoever calls the constructor must pass views already found in the
 * inflated layout.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConfirmDialogBinding {
  public final @NonNull ConstraintLayout rootView;

  public final @NonNull Button confirmButton;

  public final @NonNull TextView titleText;

  public final @NonNull TextView messageText;

  public ConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
