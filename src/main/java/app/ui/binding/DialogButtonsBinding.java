/*
 * Binds a dialog's two Material buttons under a ConstraintLayout root. bind finds firstButton and
 * then secondButton, and builds the binding only when both exist. The constructor stores just the
 * two buttons in fields.
 */
package app.ui.binding;

import com.app.rendalix.R;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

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

  /**
   * Looks up each view in a fixed order and throws at the first one absent, naming its ID.
   */
  public static DialogButtonsBinding bind(View rootView) {
    int id;
    missingId: {
      // If firstButton is absent, the break fires here and the message names firstButton;
      // secondButton is then never looked up.
      id = R.id.firstButton;
      MaterialButton firstButton = (MaterialButton) rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      MaterialButton secondButton = (MaterialButton) rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      return new DialogButtonsBinding((ConstraintLayout) rootView, firstButton, secondButton, null);
    }
    // Only a break reaches this line, so id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
