package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list with a placeholder. emptyItem is a nested ContainerBinding, so its LinearLayout is
 * reached as emptyItem.container.
 */
public final class RecyclerListBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ContainerBinding emptyItem;

  public RecyclerListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull ContainerBinding emptyItem) {
    this.recyclerView = recyclerView;
    this.emptyItem = emptyItem;
  }
}
