/*
 * Wraps a layout whose ConstraintLayout root holds a single Material Chip. inflate creates the
 * layout and passes it to bind, which finds the chip by id and throws a NullPointerException
 * naming that id when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.rendalix.R;
import com.google.android.material.chip.Chip;

public final class ChipBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Chip chip;

  public ChipBinding(@NonNull ConstraintLayout rootLayout, @NonNull Chip chip) {
    this.rootLayout = rootLayout;
    this.chip = chip;
  }

  @NonNull
  public static ChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached from parent and added only when attachToParent is true, in
    // which case parent must not be null.
    View root = inflater.inflate(R.layout.chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipBinding bind(@NonNull View rootView) {
    int id = R.id.chip;
    Chip chip = rootView.findViewById(id);
    if (chip == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ChipBinding((ConstraintLayout) rootView, chip);
  }
}
