package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pairs the RecyclerView with a ContainerBinding for the included toolbar layout.
 */
public final class ListWithToolbarBinding {
  public final @NonNull ContainerBinding toolbarInclude;

  public final @NonNull RecyclerView recyclerView;

  public ListWithToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContainerBinding toolbarInclude, @NonNull RecyclerView recyclerView) {
    this.toolbarInclude = toolbarInclude;
    this.recyclerView = recyclerView;
  }
}
