package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pairs a RecyclerView with a title text above or beside it in one ConstraintLayout.
 */
public final class ListWithTitleBinding {
  public final RecyclerView recycler;

  public final TextView title;

  public ListWithTitleBinding(ConstraintLayout rootView,
      RecyclerView recycler, TextView title) {
    this.recycler = recycler;
    this.title = title;
  }
}
