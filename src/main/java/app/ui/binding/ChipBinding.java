package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;

/**
 * A single Chip wrapped in a ConstraintLayout. Both the root and the chip are kept as fields.
 */
public final class ChipBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Chip chip;

  public ChipBinding(@NonNull ConstraintLayout rootLayout, @NonNull Chip chip) {
    this.rootLayout = rootLayout;
    this.chip = chip;
  }
}
