/*
 * Wraps a ConstraintLayout root and its message text in final fields; nothing is looked up here,
 * so the caller must pass views it has already found.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  public ConstraintTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageText, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.messageText = messageText;
  }
}
