package app.ui.binding;

import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Filter screen views: apply button, chip group, a floating action button, and a progress bar,
 * list and refresh container.
 */
public final class FilterScreenBinding {
  public final MaterialButton btnApply;

  public final ChipGroup chipGroup;

  /**
   * tvOfMentors is a FloatingActionButton, not a TextView. Cast and call it as such.
   */
  public final FloatingActionButton tvOfMentors;

  public final ProgressBar progress;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refresh;

  public final TextView emptyText;

  /**
   * The filter chips sit inside chipGroup. All fields are final and assigned only here.
   */
  public FilterScreenBinding(ConstraintLayout rootView,
      MaterialButton btnApply,
      CardView cardView4, ChipGroup chipGroup,
      Chip filterByRanks, Chip filterCategory, Chip filterLanguage,
      Chip filterSpecification, Chip filterSubcategory,
      Chip filterVideo, TextView tvNoMentorFound,
      FloatingActionButton tvOfMentors, HorizontalScrollView tvUpcomingDetail,
      CircleImageView viewMentorDp1, ProgressBar progress,
      RecyclerView recycler, SwipeRefreshLayout refresh,
      TextView emptyText) {
    this.btnApply = btnApply;
    this.chipGroup = chipGroup;
    this.tvOfMentors = tvOfMentors;
    this.progress = progress;
    this.recycler = recycler;
    this.refresh = refresh;
    this.emptyText = emptyText;
  }
}
