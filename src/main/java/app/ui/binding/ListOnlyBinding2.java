package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes a single RecyclerView from a layout rooted at a ConstraintLayout.
 */
public final class ListOnlyBinding2 {
  @NonNull
  public final RecyclerView recyclerView;

  public ListOnlyBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }
}
