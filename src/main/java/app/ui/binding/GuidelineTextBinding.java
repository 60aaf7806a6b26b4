package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/**
 * Exposes the ConstraintLayout root and its title text. The Guideline argument must still be
 * non-null.
 */
public final class GuidelineTextBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  public GuidelineTextBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }
}
