package app.ui.binding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Groups a progress bar, a RecyclerView, a SwipeRefreshLayout and a text view for one list screen.
 */
public final class RefreshListBinding {
  public final ProgressBar progress;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refresh;

  public final TextView emptyText;

  /**
   * The root and refresh are separate parameters. Only refresh is held here.
   */
  public RefreshListBinding(SwipeRefreshLayout rootView,
      ProgressBar progress, RecyclerView recycler,
      SwipeRefreshLayout refresh, TextView emptyText) {
    this.progress = progress;
    this.recycler = recycler;
    this.refresh = refresh;
    this.emptyText = emptyText;
  }
}
