/*
 * Wraps an already inflated contact row. bind finds the two buttons by id, and the first one
 * absent raises a NullPointerException carrying its resource name. Otherwise bind casts the root
 * to ConstraintLayout and stores all three views in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.app.rendalix.R;
import com.google.android.material.button.MaterialButton;

/**
 * The contact row of the class info screen: a call button and a WhatsApp button.
 */
public final class CallUsBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton callUsButton;

  @NonNull
  public final MaterialButton whatsAppButton;

  public CallUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton callUsButton,
      @NonNull MaterialButton whatsAppButton) {
    this.root = rootView;
    this.callUsButton = callUsButton;
    this.whatsAppButton = whatsAppButton;
  }

  @NonNull
  public static CallUsBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the return needs both lookups to succeed; if callUsButton is missing,
    // whatsAppButton is never searched.
    missingId: {
      id = R.id.callUsButton;
      MaterialButton callUsButton = rootView.findViewById(id);
      if (callUsButton == null) {
        break missingId;
      }
      id = R.id.whatsAppButton;
      MaterialButton whatsAppButton = rootView.findViewById(id);
      if (whatsAppButton == null) {
        break missingId;
      }
      return new CallUsBinding((ConstraintLayout) rootView, callUsButton, whatsAppButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
