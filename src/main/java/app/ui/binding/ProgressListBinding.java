package app.ui.binding;

import com.app.rendalix.R;
import android.view.View;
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
  /**
   * The same view as progress, under the name other callers use.
   */
  public final ProgressBar progressBar;

  /**
   * The same view as tvNoData, under the name other callers use.
   */
  public final ImageView tvNotFound;


  public ProgressListBinding(ConstraintLayout rootView,
      ProgressBar progress, RecyclerView recycler, TextView title,
      ImageView tvNoData) {
    this.progress = progress;
    this.recycler = recycler;
    this.tvNoData = tvNoData;
    this.progressBar = this.progress;
    this.tvNotFound = this.tvNoData;
  }
}
