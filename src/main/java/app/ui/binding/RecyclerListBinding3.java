package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the bookmark RecyclerView of a ConstraintLayout root.
 */
public final class RecyclerListBinding3 {
  public final RecyclerView rvBookmark;

  public RecyclerListBinding3(ConstraintLayout rootView,
      RecyclerView rvBookmark) {
    this.rvBookmark = rvBookmark;
  }
}
