/*
 * Pairs a RecyclerView with a title text from a ConstraintLayout layout; no lookup method exists,
 * so the caller must find both views and pass them in.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerHeaderBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public RecyclerHeaderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText) {
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
