package app.ui.binding;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List with a progress bar and tvNoData, which is an ImageView despite its prefix.
 */
public final class ProgressListBinding {
  public final ProgressBar progress;

  public final RecyclerView recycler;

  public final ImageView tvNoData;

  public ProgressListBinding(ConstraintLayout rootView,
      ProgressBar progress, RecyclerView recycler, TextView title,
      ImageView tvNoData) {
    this.progress = progress;
    this.recycler = recycler;
    this.tvNoData = tvNoData;
  }
}
